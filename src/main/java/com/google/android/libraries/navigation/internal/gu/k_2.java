/*
 * Singleton cy binding that returns N() of a gz.a_2 element; d_2 binds it as the second text
 * line's TEXT. a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class k_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final k_2 a = new k_2(0);

  private k_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return ((com.google.android.libraries.navigation.internal.gz.a_2) _element).N();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public k_2(int _ignored) {
  }
}
