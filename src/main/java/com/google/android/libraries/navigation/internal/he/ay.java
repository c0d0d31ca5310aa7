/*
 * Secondary text size in am: always am.a (13.0), whatever the state, unlike aq, which varies the
 * main text size; a non-g_2 element still throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ay implements cy {
  public static final ay a = new ay(0);

  private ay() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    return am.a;
  }

  public ay(int i) {}
}
