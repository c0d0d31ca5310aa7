/*
 * Singleton cy binding that d_2 uses as the second text line's color. Beyond the cast, its result
 * comes only from d_2.access$2100(), the same bi.d_2.a() value that l_2 returns.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class n_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final n_2 a = new n_2(0);

  private n_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    com.google.android.libraries.navigation.internal.gz.a_2 _s = (com.google.android.libraries.navigation.internal.gz.a_2) _element;
    return d_2.access$2100();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public n_2(int _ignored) {
  }
}
