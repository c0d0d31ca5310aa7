/*
 * Singleton cy binding that returns q() of a gz.d_2 element. a(element) throws ClassCastException
 * for any other element type; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class o_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final o_2 a = new o_2(0);

  private o_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.d_2) _element).q();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public o_2(int _ignored) {
  }
}
