/*
 * Main-text top padding in am: am.m (4.0) only when state.e() is false and both state.c() and
 * state.b() are true, and zero in every other case.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.rf.b_2;

public final class bb_2 implements cy {
  public static final bb_2 a = new bb_2(0);

  private bb_2() {}

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    // For example, with c() and b() true but e() true, this gives zero while as gives am.k (14.0)
    // as the bottom padding.
    if (!state.e() && state.c() && state.b()) {
      return am.m;
    }
    return b_2.a(0.0);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public bb_2(int i) {}
}
