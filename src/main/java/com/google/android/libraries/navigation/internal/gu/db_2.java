/*
 * Computes an rf.z_2 by calling f().b(true, false, q(), E()) on a gz.a_2 element. The context is
 * accepted but not read, so the result depends only on the element.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.br;

final class db_2 implements br {
  private static com.google.android.libraries.navigation.internal.rf.z_2 a(
      com.google.android.libraries.navigation.internal.gz.a_2 _s) {
    return _s.f().b(true, false, _s.q(), _s.E());
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element, final Context _context) {
    return a((com.google.android.libraries.navigation.internal.gz.a_2) _element);
  }
}
