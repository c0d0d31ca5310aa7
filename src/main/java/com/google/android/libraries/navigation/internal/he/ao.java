/*
 * Supplies am's secondary text: casts the element to g_2 and returns its g() unchanged; a non-g_2
 * element throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ao implements cy {
  public static final ao a = new ao(0);

  private ao() {}

  @Override
  public final Object a(co element) {
    return ((g_2) element).g();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ao(int i) {}
}
