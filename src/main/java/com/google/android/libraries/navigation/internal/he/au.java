/*
 * Main text style in am: always the boxed Integer 1, whatever the state; the cast still throws
 * ClassCastException if the element is not a g_2.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class au implements cy {
  public static final au a = new au(0);

  private au() {}

  @Override
  public final Object a(co element) {
    g_2 state = (g_2) element;
    return 1;
  }

  @Override
  public final boolean a() {
    return false;
  }

  public au(int i) {}
}
