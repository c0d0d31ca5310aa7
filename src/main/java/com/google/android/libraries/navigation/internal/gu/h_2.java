/*
 * Singleton cy binding that returns K() of a gz.a_2 element; d_2 binds it as the third text line's
 * TEXT and also inside qw.i_2.d.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class h_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final h_2 a = new h_2(0);

  private h_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.a_2) _element).K();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public h_2(int _ignored) {
  }
}
