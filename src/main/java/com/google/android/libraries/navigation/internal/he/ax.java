/*
 * Supplies am's main text: casts the element to g_2 and returns its h() unchanged, just as ao
 * returns g() for the secondary text.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ax implements cy {
  public static final ax a = new ax(0);

  private ax() {}

  @Override
  public final Object a(co element) {
    return ((g_2) element).h();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public ax(int i) {}
}
