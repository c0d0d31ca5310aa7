/*
 * Casts the element to f_2 and returns its m() unchanged; a non-f_2 element throws
 * ClassCastException, and the no-argument a() reports false.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.f_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class e_2 implements cy {
  public static final e_2 a = new e_2(0);

  private e_2() {}

  @Override
  public final Object a(co element) {
    f_2 data = (f_2) element;
    return data.m();
  }

  @Override
  public final boolean a() {
    return false;
  }

  public e_2(int i) {}
}
