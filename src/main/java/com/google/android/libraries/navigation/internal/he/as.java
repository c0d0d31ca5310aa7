/*
 * Main-text bottom padding in am: zero whenever state.c() is false; otherwise am.k (14.0) when
 * state.e() holds and am.l (2.0) when it does not.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.rf.b_2;

public final class as implements cy {
  public static final as a = new as(0);

  private as() {}

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    if (state.e()) {
      // A new zero value is built on each call rather than shared through a field of am.
      return state.c() ? am.k : b_2.a(0.0);
    }
    return state.c() ? am.l : b_2.a(0.0);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public as(int i) {}
}
