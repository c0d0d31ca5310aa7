/*
 * Binds copyId to the c ID message inside a feature's k message: the primary string is f, the
 * fallback string is e, and the long is d. convertFeatureIds copies that c message into a builder,
 * passes the builder here, then rebuilds it and stores it back into k. Like the other accessors,
 * it reads fields directly from the builder's b message and runs the c/t check before each write.
 */
package com.google.android.libraries.navigation.internal.idmigration;

import com.google.android.libraries.navigation.internal.aga.cf_2;

/**
 * Implements the raw IdAccessor, so each method casts its cf_2.a_2 argument; any builder other
 * than the f_2.a_2 one fails with ClassCastException.
 */
final class TertiaryIdAccessor implements IdAccessor {
  
  @Override
  public final String getPrimaryString(final cf_2.a_2 c) {
    // f is only read in this class and never written, so copyId leaves the primary string
    // unchanged.
    return ((com.google.android.libraries.navigation.internal.aid.f_2.a_2) ((com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2) c).b).f;
  }

  
  @Override
  public final String getFallbackString(final cf_2.a_2 c) {
    // e is both the fallback string copyId parses and the field setStringValue writes, so it is
    // read before it is cleared.
    return ((com.google.android.libraries.navigation.internal.aid.f_2.a_2) ((com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2) c).b).e;
  }

  
  @Override
  public final void setStringValue(final cf_2.a_2 c, final String value) {
    setStringValue((com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2) c, null);
  }
  
  /**
   * A non-null s goes into e with bit 0x4 raised; null clears bit 0x4 (mask 0xFFFFFFFB) and
   * restores the default instance's e.
   */
  private static void setStringValue(final com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2 idBuilder, final String s) {
    if (s != null) {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2 featureProto$FeatureID = (com.google.android.libraries.navigation.internal.aid.f_2.a_2) idBuilder.b;
      featureProto$FeatureID.b |= 0x4;
      featureProto$FeatureID.e = s;
    }
    else {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2 featureProto$FeatureID2 = (com.google.android.libraries.navigation.internal.aid.f_2.a_2) idBuilder.b;
      featureProto$FeatureID2.b &= 0xFFFFFFFB;
      featureProto$FeatureID2.e = com.google.android.libraries.navigation.internal.aid.f_2.a_2.a.e;
    }
  }

  
  @Override
  public final void setLongValue(final cf_2.a_2 c, final Long n) {
    setLongValue((com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2) c, n);
  }

  
  /**
   * A non-null n is unboxed into d with bit 0x2 raised. Null clears bit 0x2 (mask 0xFFFFFFFD) and
   * zeroes d, so a cleared long and a stored 0 both read 0 from d and differ only in the bit.
   */
  private static void setLongValue(
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2.b_2 idBuilder,
      final Long n) {
    if (n != null) {
      final long longValue = n;
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2 featureProto$FeatureID = (com.google.android.libraries.navigation.internal.aid.f_2.a_2) idBuilder.b;
      featureProto$FeatureID.b |= 0x2;
      featureProto$FeatureID.d = longValue;
    }
    else {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final com.google.android.libraries.navigation.internal.aid.f_2.a_2 featureProto$FeatureID2 = (com.google.android.libraries.navigation.internal.aid.f_2.a_2) idBuilder.b;
      featureProto$FeatureID2.b &= 0xFFFFFFFD;
      featureProto$FeatureID2.d = 0L;
    }
  }
}
