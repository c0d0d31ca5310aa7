/*
 * Rewrites a feature message so its legacy string IDs are carried as long IDs. migrate copies the
 * message into a builder and passes the top-level ID through copyId with PrimaryIdAccessor. It
 * then walks five parts of the feature: the k feature ID, the nested typed IDs under details i,
 * the j ID list, the h alt IDs and the m secondary IDs. Each rebuilt part is written back into the
 * feature builder. Single IDs go through copyId and an IdAccessor, while slash-separated strings
 * in lists go through splitToIds into repeated long fields. Each step reads the current feature.b
 * and writes nothing when its part is absent or empty, so a missing part is not created.
 */
package com.google.android.libraries.navigation.internal.idmigration;

import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.aap.bo;
import com.google.android.libraries.navigation.internal.aap.l_2;
import com.google.android.libraries.navigation.internal.aar.ge_2;
import com.google.android.libraries.navigation.internal.abk.n_2;
import com.google.android.libraries.navigation.internal.abt.a_2;
import com.google.android.libraries.navigation.internal.aga.ar;
import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.aid.aa_2;
import com.google.android.libraries.navigation.internal.aid.aj_2;

import java.util.Collections;
import java.util.List;

/** Migrates features with string IDs to typed IDs. */
public final class LegacyIdMigrator {
  /**
   * Splitter whose matcher is built from the '/' character; splitToIds is its only user.
   */
  private static final bo slashSplitter = bo.a(l_2.a('/')).a();
  /**
   * Each accessor binds copyId to one builder type: primary to the feature builder itself,
   * tertiary to the c ID inside the feature's k message, and secondary to each entry of the m
   * list.
   */
  private static final IdAccessor<aj_2.m_2.a_2> primaryAccessor = new PrimaryIdAccessor();
  private static final IdAccessor<com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2> tertiaryAccessor = new TertiaryIdAccessor();
  private static final IdAccessor<aa_2.c_2.b_2> secondaryAccessor = new SecondaryIdAccessor();
  /**
   * slashSplitter.c turns id into a list of strings, and ge_2.a applies a_2::a to them to give the
   * List<Long>; a string such as 12/34 gives one value for "12" and one for "34".
   */
  private static List<Long> splitToIds(final String id) {
    final List<String> idStrings = LegacyIdMigrator.slashSplitter.c(id);
    return ge_2.a(idStrings, a_2::a);
  }
  /**
   * Converts the string IDs of the nested typed-ID message in details i. The nested message is
   * copied into its own builder and edited. It is rebuilt and stored into details, and details is
   * then rebuilt and stored into the feature, so each level is rebuilt from the inside out.
   */
  private static void convertNestedIds(final aj_2.m_2.a_2 parent) {
    final aj_2.d_2 details = ((aj_2.m_2) parent.b).i;
    // When bit 0x100 of details is clear, there are no nested typed IDs and the feature is left
    // untouched.
    if (((details == null ? aj_2.d_2.a : details).b & 0x100) == 0) {
      return;
    }
    n_2.c_2 nested = (details == null ? aj_2.d_2.a : details).i;
    if (nested == null) {
      nested = n_2.c_2.a;
    }
    final n_2.c_2.a_2 nestedBuilder = (n_2.c_2.a_2) nested.a(ar.g_2.e, null);
    nestedBuilder.a(nested);
    n_2.b_2 oldParentTypedId = ((n_2.c_2) nestedBuilder.b).e;
    if (oldParentTypedId == null) {
      oldParentTypedId = n_2.b_2.a;
    }
    final n_2.b_2.a_2 parentTypedIdBuilder = (n_2.b_2.a_2) oldParentTypedId.a(ar.g_2.e, null);
    parentTypedIdBuilder.a(oldParentTypedId);
    final String oldStringParentId = ((n_2.b_2) parentTypedIdBuilder.b).d;
    // Only a non-empty string is converted: its a_2.a result goes into e with bit 0x4, then bit
    // 0x2 is cleared and d is reset to the default's d. An empty string leaves e and its bit as
    // they were.
    if (!oldStringParentId.isEmpty()) {
      final long idAsLong = a_2.a(oldStringParentId);
      // In this class the c/t check comes before every direct write to a builder's b message; keep
      // it in front of any write you add.
      if (parentTypedIdBuilder.c) {
        parentTypedIdBuilder.t();
        parentTypedIdBuilder.c = false;
      }
      final n_2.b_2 typedIdWithLong = (n_2.b_2) parentTypedIdBuilder.b;
      typedIdWithLong.b |= 0x4;
      typedIdWithLong.e = idAsLong;
      if (parentTypedIdBuilder.c) {
        parentTypedIdBuilder.t();
        parentTypedIdBuilder.c = false;
      }
      final n_2.b_2 typedIdWithoutString = (n_2.b_2) parentTypedIdBuilder.b;
      typedIdWithoutString.b &= 0xFFFFFFFD;
      typedIdWithoutString.d = n_2.b_2.a.d;
    }
    // The parent typed ID is rebuilt and stored with bit 0x1 even when its string was empty, so
    // the nested message always ends up with e present.
    final n_2.b_2 oldParentTypedLongId = (n_2.b_2) parentTypedIdBuilder.q();
    if (nestedBuilder.c) {
      nestedBuilder.t();
      nestedBuilder.c = false;
    }
    final n_2.c_2 nestedProto = (n_2.c_2) nestedBuilder.b;
    // getClass() throws NullPointerException on a null message before the field is assigned.
    oldParentTypedLongId.getClass();
    nestedProto.e = oldParentTypedLongId;
    nestedProto.b |= 0x1;
    // The wrapper is taken before f is pointed at the list from ar.v(), so it still reaches the
    // old entries; reading f after the replacement would no longer reach them.
    final List<n_2.b_2> oldStringIds = Collections.unmodifiableList(((n_2.c_2) nestedBuilder.b).f);
    if (nestedBuilder.c) {
      nestedBuilder.t();
      nestedBuilder.c = false;
    }
    ((n_2.c_2) nestedBuilder.b).f = ar.v();
    // Each old entry is converted the same way as the parent ID and passed, in read order, to
    // nestedBuilder.a.
    for (final n_2.b_2 oldStringId : oldStringIds) {
      final n_2.b_2.a_2 longIdBuilder = (n_2.b_2.a_2) oldStringId.a(ar.g_2.e, null);
      longIdBuilder.a(oldStringId);
      final String oldStringLongId = ((n_2.b_2) longIdBuilder.b).d;
      if (!oldStringLongId.isEmpty()) {
        final long idAsLong2 = a_2.a(oldStringLongId);
        if (longIdBuilder.c) {
          longIdBuilder.t();
          longIdBuilder.c = false;
        }
        final n_2.b_2 longIdWithLong = (n_2.b_2) longIdBuilder.b;
        longIdWithLong.b |= 0x4;
        longIdWithLong.e = idAsLong2;
        if (longIdBuilder.c) {
          longIdBuilder.t();
          longIdBuilder.c = false;
        }
        final n_2.b_2 longIdWithoutString = (n_2.b_2) longIdBuilder.b;
        longIdWithoutString.b &= 0xFFFFFFFD;
        longIdWithoutString.d = n_2.b_2.a.d;
      }
      nestedBuilder.a((n_2.b_2) longIdBuilder.q());
    }
    // details is read again from parent.b, rebuilt with the new nested message under bit 0x100,
    // and stored into the feature's i with bit 0x40.
    aj_2.d_2 oldDetails = ((aj_2.m_2) parent.b).i;
    if (oldDetails == null) {
      oldDetails = aj_2.d_2.a;
    }
    final aj_2.d_2.b_2 detailBuilder = (aj_2.d_2.b_2) oldDetails.a(ar.g_2.e, null);
    detailBuilder.a(oldDetails);
    final n_2.c_2 newTypedId = (n_2.c_2) nestedBuilder.q();
    if (detailBuilder.c) {
      detailBuilder.t();
      detailBuilder.c = false;
    }
    final aj_2.d_2 detailsProto = (aj_2.d_2) detailBuilder.b;
    newTypedId.getClass();
    detailsProto.i = newTypedId;
    detailsProto.b |= 0x100;
    final aj_2.d_2 newDetails = (aj_2.d_2) detailBuilder.q();
    if (parent.c) {
      parent.t();
      parent.c = false;
    }
    final aj_2.m_2 featureProto = (aj_2.m_2) parent.b;
    newDetails.getClass();
    featureProto.i = newDetails;
    featureProto.b |= 0x40;
  }
  /**
   * Runs the five converters in a fixed order. Each one reads and writes a different feature field
   * (k, i, j, h, m).
   */
  private static void convertAllIds(final aj_2.m_2.a_2 feature) {
    convertFeatureIds(feature);
    convertNestedIds(feature);
    convertIdList(feature);
    convertAltIds(feature);
    convertSecondaryIds(feature);
  }
  /**
   * For each entry of the j list whose string c is non-empty, d is replaced with ar.u() and
   * splitToIds(c) is passed to the entry builder. Every entry, converted or not, then has bit 0x1
   * cleared and c reset. For example, an entry with c = "5/6" ends with values from "5" and "6"
   * and no c.
   */
  private static void convertIdList(final aj_2.m_2.a_2 feature) {
    aj_2.i_2 idList = ((aj_2.m_2) feature.b).j;
    if (idList == null) {
      idList = aj_2.i_2.a;
    }
    if (idList.k.size() == 0) {
      return;
    }
    final aj_2.i_2.b_2 idListBuilder = (aj_2.i_2.b_2) idList.a(ar.g_2.e, null);
    idListBuilder.a(idList);
    for (int i = 0; i < ((aj_2.i_2) idListBuilder.b).k.size(); ++i) {
      final aj_2.i_2.a_2.b_2 idAttribute = (aj_2.i_2.a_2.b_2) idListBuilder.a(i).a(ar.g_2.e, null);
      idAttribute.a(idListBuilder.a(i));
      if (!((aj_2.i_2.a_2) idAttribute.b).c.isEmpty()) {
        if (idAttribute.c) {
          idAttribute.t();
          idAttribute.c = false;
        }
        ((aj_2.i_2.a_2) idAttribute.b).d = ar.u();
        idAttribute.a(splitToIds(((aj_2.i_2.a_2) idAttribute.b).c));
      }
      if (idAttribute.c) {
        idAttribute.t();
        idAttribute.c = false;
      }
      final aj_2.i_2.a_2 attributeProto = (aj_2.i_2.a_2) idAttribute.b;
      attributeProto.b &= 0xFFFFFFFE;
      attributeProto.c = aj_2.i_2.a_2.a.c;
      idListBuilder.a(i, idAttribute);
    }
    // The rebuilt list is stored in j with bit 0x80; this runs only when the list had entries.
    if (feature.c) {
      feature.t();
      feature.c = false;
    }
    final aj_2.m_2 featureProto = (aj_2.m_2) feature.b;
    final aj_2.i_2 newIdList = (aj_2.i_2) idListBuilder.q();
    newIdList.getClass();
    featureProto.j = newIdList;
    featureProto.b |= 0x80;
  }
  /**
   * Follows the same pattern as convertIdList for the h alt IDs: a non-empty v is split into the
   * repeated w. Every entry then has bit 0x80000 cleared (mask 0xFFF7FFFF) and v reset, and the
   * list goes back into h with bit 0x20.
   */
  private static void convertAltIds(final aj_2.m_2.a_2 feature) {
    com.google.android.libraries.navigation.internal.aid.n_2.d_2 altIds = ((aj_2.m_2) feature.b).h;
    if (altIds == null) {
      altIds = com.google.android.libraries.navigation.internal.aid.n_2.d_2.a;
    }
    if (altIds.c.size() == 0) {
      return;
    }
    final com.google.android.libraries.navigation.internal.aid.n_2.d_2.a_2 altIdsBuilder = (com.google.android.libraries.navigation.internal.aid.n_2.d_2.a_2) altIds.a(ar.g_2.e, null);
    altIdsBuilder.a(altIds);
    for (int i = 0; i < ((com.google.android.libraries.navigation.internal.aid.n_2.d_2) altIdsBuilder.b).c.size(); ++i) {
      final com.google.android.libraries.navigation.internal.aid.n_2.c_2.a_2 altId = (com.google.android.libraries.navigation.internal.aid.n_2.c_2.a_2) altIdsBuilder.a(i).a(ar.g_2.e, null);
      altId.a(altIdsBuilder.a(i));
      if (!((com.google.android.libraries.navigation.internal.aid.n_2.c_2) altId.b).v.isEmpty()) {
        if (altId.c) {
          altId.t();
          altId.c = false;
        }
        ((com.google.android.libraries.navigation.internal.aid.n_2.c_2) altId.b).w = ar.u();
        altId.a(splitToIds(((com.google.android.libraries.navigation.internal.aid.n_2.c_2) altId.b).v));
      }
      if (altId.c) {
        altId.t();
        altId.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.n_2.c_2 altIdProto = (com.google.android.libraries.navigation.internal.aid.n_2.c_2) altId.b;
      altIdProto.b &= 0xFFF7FFFF;
      altIdProto.v = com.google.android.libraries.navigation.internal.aid.n_2.c_2.a.v;
      altIdsBuilder.a(i, altId);
    }
    if (feature.c) {
      feature.t();
      feature.c = false;
    }
    final aj_2.m_2 featureProto = (aj_2.m_2) feature.b;
    final com.google.android.libraries.navigation.internal.aid.n_2.d_2 newAltIds = (com.google.android.libraries.navigation.internal.aid.n_2.d_2) altIdsBuilder.q();
    newAltIds.getClass();
    featureProto.h = newAltIds;
    featureProto.b |= 0x20;
  }
  /**
   * Each entry of m goes through copyId with secondaryAccessor, and the list is stored back with
   * bit 0x1000 only if it had entries.
   */
  private static void convertSecondaryIds(final aj_2.m_2.a_2 feature) {
    aa_2.b_2 secondaryIds = ((aj_2.m_2) feature.b).m;
    if (secondaryIds == null) {
      secondaryIds = aa_2.b_2.a;
    }
    if (secondaryIds.e.size() == 0) {
      return;
    }
    final aa_2.b_2.b_3 secondaryIdsBuilder = (aa_2.b_2.b_3) secondaryIds.a(ar.g_2.e, null);
    secondaryIdsBuilder.a(secondaryIds);
    for (int i = 0; i < ((aa_2.b_2) secondaryIdsBuilder.b).e.size(); ++i) {
      final aa_2.c_2.b_2 secondaryId = (aa_2.c_2.b_2) secondaryIdsBuilder.a(i).a(ar.g_2.e, null);
      secondaryId.a(secondaryIdsBuilder.a(i));
      copyId(LegacyIdMigrator.secondaryAccessor, secondaryId);
      secondaryIdsBuilder.a(i, secondaryId);
    }
    if (feature.c) {
      feature.t();
      feature.c = false;
    }
    final aj_2.m_2 featureProto = (aj_2.m_2) feature.b;
    final aa_2.b_2 newSecondaryIds = (aa_2.b_2) secondaryIdsBuilder.q();
    newSecondaryIds.getClass();
    featureProto.m = newSecondaryIds;
    featureProto.b |= 0x1000;
  }
  /**
   * The top-level ID is handled first; here copyId works on the feature builder itself.
   */
  private static void migrateFeature(final aj_2.m_2.a_2 feature) {
    copyId(LegacyIdMigrator.primaryAccessor, feature);
    convertAllIds(feature);
  }
  /**
   * Copies feature into a builder from feature.a(ar.g_2.e, null), runs every conversion on that
   * builder and returns the message built from it.
   */
  public static aj_2.m_2 migrate(final aj_2.m_2 feature) {
    final aj_2.m_2.a_2 builder = (aj_2.m_2.a_2) feature.a(ar.g_2.e, null);
    builder.a(feature);
    migrateFeature(builder);
    return (aj_2.m_2) builder.q();
  }
  /**
   * Acts only when bit 0x1 of k is set. Its c ID is copied into a builder and passed to copyId
   * with tertiaryAccessor. The result is stored into a rebuilt k under bit 0x1, and that k goes
   * into the feature's k with bit 0x100.
   */
  private static void convertFeatureIds(final aj_2.m_2.a_2 feature) {
    com.google.android.libraries.navigation.internal.aid.f_2.b_2 oldFeature = ((aj_2.m_2) feature.b).k;
    if (oldFeature == null) {
      oldFeature = com.google.android.libraries.navigation.internal.aid.f_2.b_2.a;
    }
    if ((oldFeature.b & 0x1) != 0x0) {
      com.google.android.libraries.navigation.internal.aid.f_2.a_2 oldId = oldFeature.c;
      if (oldId == null) {
        oldId = com.google.android.libraries.navigation.internal.aid.f_2.a_2.a;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2 idBuilder = (com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2) oldId.a(ar.g_2.e, null);
      idBuilder.a(oldId);
      copyId(LegacyIdMigrator.tertiaryAccessor, idBuilder);
      final com.google.android.libraries.navigation.internal.aid.f_2.b_2.a_2 updatedFeatureBuilder = (com.google.android.libraries.navigation.internal.aid.f_2.b_2.a_2) oldFeature.a(ar.g_2.e, null);
      updatedFeatureBuilder.a(oldFeature);
      if (updatedFeatureBuilder.c) {
        updatedFeatureBuilder.t();
        updatedFeatureBuilder.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.b_2 featureIdProto = (com.google.android.libraries.navigation.internal.aid.f_2.b_2) updatedFeatureBuilder.b;
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2 newId = (com.google.android.libraries.navigation.internal.aid.f_2.a_2) idBuilder.q();
      newId.getClass();
      featureIdProto.c = newId;
      featureIdProto.b |= 0x1;
      if (feature.c) {
        feature.t();
        feature.c = false;
      }
      final aj_2.m_2 featureProto = (aj_2.m_2) feature.b;
      final com.google.android.libraries.navigation.internal.aid.f_2.b_2 newFeature = (com.google.android.libraries.navigation.internal.aid.f_2.b_2) updatedFeatureBuilder.q();
      newFeature.getClass();
      featureProto.k = newFeature;
      featureProto.b |= 0x100;
    }
  }
  /**
   * When the primary string is empty and the fallback is not, the fallback's a_2.a result is set
   * as the long; in every other case the long is cleared. TextUtils.isEmpty treats null as empty.
   * Example: primary empty and fallback "42" set the long from "42", while primary "x" and
   * fallback "42" clear it. The fallback string is cleared afterwards in both cases, because for
   * all three accessors setStringValue writes the fallback field.
   */
  private static <T extends cf_2.a_2> void copyId(final IdAccessor<T> idAccessor, final T idBuilder) {
    final String stringId = idAccessor.getPrimaryString(idBuilder);
    final String legacyId = idAccessor.getFallbackString(idBuilder);
    if (TextUtils.isEmpty((CharSequence)stringId) && !TextUtils.isEmpty((CharSequence)legacyId)) {
      final long idAsLong = a_2.a(legacyId);
      idAccessor.setLongValue(idBuilder, idAsLong);
    }
    else {
      idAccessor.setLongValue(idBuilder, null);
    }
    idAccessor.setStringValue(idBuilder, null);
  }
}
