/*
 * Singleton cy binding that returns l() of a gz.d_2 element. a(element) throws ClassCastException
 * for any other element type; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class w_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final w_2 a = new w_2(0);

  private w_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.d_2) _element).l();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public w_2(int _ignored) {
  }
}
