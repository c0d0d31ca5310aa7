/*
 * Singleton cy binding that returns b() of a gz.d_2 element. a(element) throws ClassCastException
 * for any other element type; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class u_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final u_2 a = new u_2(0);

  private u_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.d_2) _element).b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public u_2(int _ignored) {
  }
}
