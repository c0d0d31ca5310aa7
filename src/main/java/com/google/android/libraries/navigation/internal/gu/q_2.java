/*
 * Singleton cy binding that returns whatever p_2.access$2300 gives for a gz.d_2 element. A
 * different element type fails the cast; a() returns false.
 */
package com.google.android.libraries.navigation.internal.gu;

public final class q_2 implements com.google.android.libraries.navigation.internal.qw.cy {
  public static final q_2 a = new q_2(0);

  private q_2() {
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element) {
    return p_2.access$2300((com.google.android.libraries.navigation.internal.gz.d_2) _element);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public q_2(int _ignored) {
  }
}
