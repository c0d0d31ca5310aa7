/*
 * Casts the element to f_2, not the g_2 that am's bindings use, and returns its o(); a non-f_2
 * element throws ClassCastException, and a() reports false.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.f_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class c_2 implements cy {
  public static final c_2 a = new c_2(0);

  private c_2() {}

  @Override
  public final Object a(co element) {
    f_2 data = (f_2) element;
    return data.o();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public c_2(int i) {}
}
