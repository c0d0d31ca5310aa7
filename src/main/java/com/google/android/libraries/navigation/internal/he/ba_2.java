/*
 * Returns the g_2 state's c() unchanged; am's d() and e() use it to choose padding and background
 * height, the same flag that aq, ar, as, at, aw and bb_2 read.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ba_2 implements cy {
  public static final ba_2 a = new ba_2(0);

  private ba_2() {}

  @Override
  public final Object a(co element) {
    return ((g_2) element).c();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ba_2(int i) {}
}
