/*
 * Singleton cy binding that d_2 uses as the third text line's color. a(element) casts to gz.a_2
 * and returns d_2.access$2300(), that is bi.d_2.b(); a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class e_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final e_2 a = new e_2(0);

  private e_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    com.google.android.libraries.navigation.internal.gz.a_2 _s = (com.google.android.libraries.navigation.internal.gz.a_2) _element;
    return d_2.access$2300();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public e_2(int _ignored) {
  }
}
