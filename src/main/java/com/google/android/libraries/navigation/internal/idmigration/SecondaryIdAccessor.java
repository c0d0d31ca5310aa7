/*
 * Binds copyId to one entry of a feature's m secondary-ID list: the primary string is c, the
 * fallback string is e, and the long is d. convertSecondaryIds builds each entry into a builder,
 * passes it here through copyId, and writes it back by index.
 */
package com.google.android.libraries.navigation.internal.idmigration;

import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.aid.aa_2;

/**
 * Uses the raw IdAccessor type, so each method casts its cf_2.a_2 argument and fails with
 * ClassCastException for any other builder type.
 */
final class SecondaryIdAccessor implements IdAccessor {
  
  @Override
  public final String getPrimaryString(final cf_2.a_2 c) {
    return ((aa_2.c_2) ((aa_2.c_2.b_2) c).b).c;
  }

  
  @Override
  public final String getFallbackString(final cf_2.a_2 c) {
    return ((aa_2.c_2) ((aa_2.c_2.b_2) c).b).e;
  }

  
  @Override
  public final void setStringValue(final cf_2.a_2 c, final String value) {
    setStringValue((aa_2.c_2.b_2) c, null);
  }
  
  /**
   * Null clears bit 0x4 (mask 0xFFFFFFFB) and resets e to the default's e; otherwise e is set with
   * bit 0x4. Since e is also the fallback string read above, copyId's final call empties the
   * string it may just have parsed.
   */
  private static void setStringValue(final aa_2.c_2.b_2 idBuilder, final String s) {
    if (s == null) {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aa_2.c_2 layoutProto$AttributeID = (aa_2.c_2) idBuilder.b;
      layoutProto$AttributeID.b &= 0xFFFFFFFB;
      layoutProto$AttributeID.e = aa_2.c_2.a.e;
    }
    else {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aa_2.c_2 layoutProto$AttributeID2 = (aa_2.c_2) idBuilder.b;
      layoutProto$AttributeID2.b |= 0x4;
      layoutProto$AttributeID2.e = s;
    }
  }

  
  @Override
  public final void setLongValue(final cf_2.a_2 c, final Long value) {
    setLongValue((aa_2.c_2.b_2) c, value);
  }
  
  /**
   * Null clears bit 0x2 and zeroes d; otherwise the unboxed value goes into d with bit 0x2 raised.
   */
  private static void setLongValue(final aa_2.c_2.b_2 idBuilder, final Long n) {
    if (n == null) {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aa_2.c_2 layoutProto$AttributeID = (aa_2.c_2) idBuilder.b;
      layoutProto$AttributeID.b &= 0xFFFFFFFD;
      layoutProto$AttributeID.d = 0L;
    }
    else {
      final long longValue = n;
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aa_2.c_2 layoutProto$AttributeID2 = (aa_2.c_2) idBuilder.b;
      layoutProto$AttributeID2.b |= 0x2;
      layoutProto$AttributeID2.d = longValue;
    }
  }
}
