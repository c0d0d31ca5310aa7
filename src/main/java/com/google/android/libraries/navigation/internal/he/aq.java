/*
 * Picks am's main text size from two flags of the g_2 state, returning one of am's shared f, g, h
 * or i fields; for example, c() true and d() false gives f (28.0).
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class aq implements cy {
  public static final aq a = new aq(0);

  private aq() {}

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    if (state.c()) {
      if (state.d()) {
        return am.g;
      }
      return am.f;
    }

    if (state.d()) {
      return am.i;
    }
    return am.h;
  }

  @Override
  public final boolean a() {
    return false;
  }

  public aq(int i) {}
}
