/*
 * Background of am's background child: one of two i_2.b results, chosen by state.c(), each built
 * from a pair of d_2 constants.
 */
package com.google.android.libraries.navigation.internal.he;

import com.google.android.libraries.navigation.internal.bi.i_2;
import com.google.android.libraries.navigation.internal.resources.d_2;
import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class at implements cy {
  public static final at a = new at(0);

  private at() {}

  @Override
  public final Object a(co element) {
    // d_2 and i_2 here are the imported resources and bi types; a single-type import shadows the
    // same-named d_2 of this package, so these constants do not come from he.d_2.
    g_2 state = (g_2) element;
    if (state.c()) {
      return i_2.b(
          d_2.C,
          d_2.D);
    }
    return i_2.b(
        d_2.E,
        d_2.F);
  }

  @Override
  public final boolean a() {
    return false;
  }

  public at(int i) {}
}
