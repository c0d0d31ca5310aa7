/*
 * Binds copyId to the feature builder itself: the primary string is the message's e, the fallback
 * string is d, and the long is c.
 */
package com.google.android.libraries.navigation.internal.idmigration;

import com.google.android.libraries.navigation.internal.aga.cf_2;
import com.google.android.libraries.navigation.internal.aid.aj_2;

/**
 * Implements the raw IdAccessor, so each method accepts any cf_2.a_2 and casts it; a builder of
 * another type fails with ClassCastException.
 */
final class PrimaryIdAccessor implements IdAccessor {
  
  @Override
  public final String getPrimaryString(final cf_2.a_2 b) {
    // Nothing in this class writes e, so copyId leaves the primary string as it found it.
    return ((aj_2.m_2) ((aj_2.m_2.a_2) b).b).e;
  }

  
  @Override
  public final String getFallbackString(final cf_2.a_2 b) {
    return ((aj_2.m_2) ((aj_2.m_2.a_2) b).b).d;
  }

  
  @Override
  public final void setStringValue(final cf_2.a_2 b, final String value) {
    setStringValue((aj_2.m_2.a_2) b, null);
  }
  
  /**
   * A non-null id goes into d with bit 0x2 raised; null clears bit 0x2 (mask 0xFFFFFFFD) and
   * resets d to the default instance's d.
   */
  private static void setStringValue(final aj_2.m_2.a_2 idBuilder, final String id) {
    if (id != null) {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aj_2.m_2 iDProto$ID = (aj_2.m_2) idBuilder.b;
      iDProto$ID.b |= 0x2;
      iDProto$ID.d = id;
    }
    else {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aj_2.m_2 iDProto$ID2 = (aj_2.m_2) idBuilder.b;
      iDProto$ID2.b &= 0xFFFFFFFD;
      iDProto$ID2.d = aj_2.m_2.a.d;
    }
  }

  
  @Override
  public final void setLongValue(final cf_2.a_2 b, final Long value) {
    setLongValue((aj_2.m_2.a_2) b, value);
  }
  
  /**
   * A non-null value is unboxed into c with bit 0x1 raised; null clears bit 0x1 and sets c to 0,
   * so only the bit tells a cleared long from a stored 0.
   */
  private static void setLongValue(final aj_2.m_2.a_2 idBuilder, final Long id) {
    if (id != null) {
      final long idPrimitive = (long) id;
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aj_2.m_2 iDProto$ID = (aj_2.m_2) idBuilder.b;
      iDProto$ID.b |= 0x1;
      iDProto$ID.c = idPrimitive;
    }
    else {
      if (idBuilder.c) {
        idBuilder.t();
        idBuilder.c = false;
      }
      final aj_2.m_2 iDProto$ID2 = (aj_2.m_2) idBuilder.b;
      iDProto$ID2.b &= 0xFFFFFFFE;
      iDProto$ID2.c = 0L;
    }
  }
}
