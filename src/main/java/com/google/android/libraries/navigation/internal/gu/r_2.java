/*
 * Singleton cy binding that returns y() of a gz.d_2 element. a(element) throws ClassCastException
 * for any other element type; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class r_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final r_2 a = new r_2(0);

  private r_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.d_2) _element).y();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public r_2(int _ignored) {
  }
}
