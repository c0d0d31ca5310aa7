/*
 * Visibility condition for am's secondary text: false only when the state's c() and e() are both
 * true, and true in the other three combinations.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class aw implements cy {
  public static final aw a = new aw(0);

  private aw() {}

  @Override
  public final Object a(co element) {
    return !((g_2) element).c() || !((g_2) element).e();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public aw(int i) {}
}
