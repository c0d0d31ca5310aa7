/*
 * Singleton cy binding that returns b() of a gz.a_2 element; d_2 passes it to ManeuverImageView.b
 * for the maneuver image. a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class g_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final g_2 a = new g_2(0);

  private g_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.a_2) _element).b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public g_2(int _ignored) {
  }
}
