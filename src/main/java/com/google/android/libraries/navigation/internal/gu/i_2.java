/*
 * Singleton cy binding that returns m() of a gz.a_2 element; d_2 passes it through qw.i_2.e on the
 * first text line. a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class i_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final i_2 a = new i_2(0);

  private i_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.a_2) _element).m();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public i_2(int _ignored) {
  }
}
