/*
 * Singleton cy binding that returns n() of a gz.a_2 element; d_2 passes it through qw.i_2.e inside
 * the maneuver image view. a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class j_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final j_2 a = new j_2(0);

  private j_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.a_2) _element).n();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public j_2(int _ignored) {
  }
}
