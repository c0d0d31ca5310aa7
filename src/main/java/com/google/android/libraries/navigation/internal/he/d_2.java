/*
 * Casts the element to f_2 and passes it to b_2's access$2800, returning that result; b_2 is this
 * package's class here, since none is imported.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.hg.f_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class d_2 implements cy {
  public static final d_2 a = new d_2(0);

  private d_2() {}

  @Override
  public final Object a(co element) {
    f_2 data = (f_2) element;
    return b_2.access$2800(data);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public d_2(int i) {}
}
