/*
 * Turns the element's f().a(...) size into an Integer pixel count for the given context, using the
 * same context-derived flag as da_2.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.br;

final class dc_2 implements br {
  /**
   * Example: a base of 24 at density 2.0 gives (24 + 48) * 2.0 = 144; a base of 25 at density 1.5
   * gives 109.5, and the int cast truncates it to 109.
   */
  private static Integer a(com.google.android.libraries.navigation.internal.gz.a_2 _s, Context _c) {
    boolean _flag = ah_2.a(_c) || ah_2.c(_c);
    // Adds 48 dp to the base size and converts the sum to pixels.
    return (int) ((_s.f().a(false, _flag, _s.q(), _s.E()) + 48) * _c.getResources().getDisplayMetrics().density);
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element, final Context _context) {
    return a((com.google.android.libraries.navigation.internal.gz.a_2) _element, _context);
  }
}
