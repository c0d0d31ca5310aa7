/*
 * Produces the first text line of d_2's layout by formatting a string resource with a value
 * derived from the element's G().
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.binding.br;

final class m_2 implements br {
  /**
   * The resource ft.g_2.av is looked up in this context's resources on every call, with
   * ba_2.a(_s.G()) as its single format argument, so the text follows the context's current
   * configuration.
   */
  private static CharSequence a(com.google.android.libraries.navigation.internal.gz.a_2 _s, Context _c) {
    Resources _r = _c.getResources();
    Object _sv = com.google.android.libraries.navigation.internal.aap.ba_2.a(_s.G());
    int _raw = com.google.android.libraries.navigation.internal.ft.g_2.av;
    return _r.getString(_raw, _sv);
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qw.co _element, final Context _context) {
    return a((com.google.android.libraries.navigation.internal.gz.a_2) _element, _context);
  }
}
