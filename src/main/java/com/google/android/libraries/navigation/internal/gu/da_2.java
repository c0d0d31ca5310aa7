/*
 * Computes an rf.z_2 from the element's f() by calling b(false, flag, q(), E()), where the flag
 * depends on the context; db_2 uses fixed flags instead.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ah_2;
import com.google.android.libraries.navigation.internal.binding.br;

final class da_2 implements br {
  private static com.google.android.libraries.navigation.internal.rf.z_2 a(
      com.google.android.libraries.navigation.internal.gz.a_2 _s, Context _c) {
    // True when either ah_2 check passes for this context.
    boolean _flag = ah_2.a(_c) || ah_2.c(_c);
    return _s.f().b(false, _flag, _s.q(), _s.E());
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element, final Context _context) {
    return a((com.google.android.libraries.navigation.internal.gz.a_2) _element, _context);
  }
}
