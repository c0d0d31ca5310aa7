/*
 * Singleton cy binding that d_2 uses as the first text line's color. It casts the element to
 * gz.a_2, but its result comes only from d_2.b(), which is bi.d_2.a().
 */
package com.google.android.libraries.navigation.internal.gu;

public final class l_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final l_2 a = new l_2(0);

  private l_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    com.google.android.libraries.navigation.internal.gz.a_2 _s = (com.google.android.libraries.navigation.internal.gz.a_2) _element;
    return d_2.b();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public l_2(int _ignored) {
  }
}
