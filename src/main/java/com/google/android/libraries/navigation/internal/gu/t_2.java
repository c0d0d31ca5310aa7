/*
 * Singleton cy binding that returns e() of a gz.d_2 element. a(element) throws ClassCastException
 * for any other element type; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class t_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final t_2 a = new t_2(0);

  private t_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.d_2) _element).e();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public t_2(int _ignored) {
  }
}
