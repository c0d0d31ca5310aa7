/*
 * Width of am's background child: am.d when the state's c() is true and am.e otherwise, the same
 * flag that chooses the background in at.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ar implements cy {
  public static final ar a = new ar(0);

  private ar() {}

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    return state.c() ? am.d : am.e;
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ar(int i) {}
}
