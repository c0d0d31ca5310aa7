/*
 * Singleton cy binding that returns whatever p_2.access$2700 gives for a gz.d_2 element. A
 * different element type fails the cast; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class z_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final z_2 a = new z_2(0);

  private z_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return p_2.access$2700((com.google.android.libraries.navigation.internal.gz.d_2) _element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public z_2(int _ignored) {
  }
}
