/*
 * Singleton cy that casts the element to f_2 and always yields true; the cast throws
 * ClassCastException for any other element, and the no-argument a() reports false.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.f_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class an implements cy {
  public static final an a = new an(0);

  private an() {}

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(co element) {
    f_2 data = (f_2) element;
    return true;
  }

  public an(int i) {}
}
