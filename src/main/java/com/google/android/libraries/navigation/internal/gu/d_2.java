/*
 * Builds, for a gz.a_2 element, a layout tree: a clickable row holding a fixed-width maneuver
 * image and a column of three text views followed by a list. Values come from small singleton
 * readers in this package (g_2, j_2, i_2, k_2, h_2), and the text colors come from l_2, n_2 and
 * e_2, which call back into the static helpers here. The second override of a casts the element
 * and hands the builder to the private helper, which attaches a value derived from the element's
 * e().
 */
package com.google.android.libraries.navigation.internal.gu;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.cb_2;

public class d_2 extends bl_2 {

  /**
   * Formats the first text line; one m_2 instance is shared by every layout this class builds,
   * which works because m_2 holds no fields.
   */
  private static final br<com.google.android.libraries.navigation.internal.gz.a_2, CharSequence> a = new m_2();

  /**
   * Color source for the first text line through l_2; it returns the same bi.d_2.a() value as
   * access$2100, so the first two lines share one color source.
   */
  static Object b() {
    return com.google.android.libraries.navigation.internal.bi.d_2.a();
  }

  static Object access$2100() {
    return com.google.android.libraries.navigation.internal.bi.d_2.a();
  }

  /**
   * Used by e_2 for the third text line; unlike the two helpers above, it calls bi.d_2.b().
   */
  static Object access$2300() {
    return com.google.android.libraries.navigation.internal.bi.d_2.b();
  }

  @Override
  protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.gz.a_2> a() {
    // The outer row takes full width and wraps its height. One rf.b_2.a(16.0d) result sets its top
    // and bottom padding and also the image start margin and the column end margin, so changing
    // one spacing here does not change the others. The image block has a fixed rf.b_2.a(72.0d)
    // width.
    return com.google.android.libraries.navigation.internal.qw.i_2.c(
        cb_2.a(b_2.LAYOUT_WIDTH, FILL_PARENT),
        cb_2.a(b_2.LAYOUT_HEIGHT, WRAP_CONTENT),
        cb_2.a(b_2.ORIENTATION, 0),
        cb_2.a(b_2.GRAVITY, 8388627),
        cb_2.a(b_2.PADDING_TOP, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0d)),
        cb_2.a(b_2.PADDING_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0d)),
        com.google.android.libraries.navigation.internal.bi.d_2.d(),
        cb_2.a(b_2.ON_CLICK, com.google.android.libraries.navigation.internal.ee.b_2.a((_s, _arg) ->
            com.google.android.libraries.navigation.internal.aap.ba_2.a(_s.e()).a(_arg))),
        cb_2.a(b_2.CLICKABLE, true),
        com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[] {
            cb_2.a(b_2.LAYOUT_HEIGHT, WRAP_CONTENT),
            cb_2.a(b_2.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.rf.b_2.a(72.0d)),
            ManeuverImageView.d(
                com.google.android.libraries.navigation.internal.ax.f_2.b(),
                cb_2.a(b_2.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0d)),
                ManeuverImageView.b(g_2.a),
                ManeuverImageView.c(com.google.android.libraries.navigation.internal.bi.i_2.a(
                    com.google.android.libraries.navigation.internal.s.b_2.D,
                    com.google.android.libraries.navigation.internal.s.b_2.i)),
                com.google.android.libraries.navigation.internal.qw.i_2.e(j_2.a))}),
        com.google.android.libraries.navigation.internal.qw.i_2.c(
            cb_2.a(b_2.LAYOUT_WIDTH, FILL_PARENT),
            cb_2.a(b_2.LAYOUT_MARGIN_END, com.google.android.libraries.navigation.internal.rf.b_2.a(16.0d)),
            cb_2.a(b_2.ORIENTATION, 1),
            com.google.android.libraries.navigation.internal.qw.i_2.h(
                com.google.android.libraries.navigation.internal.qw.i_2.e(i_2.a),
                cb_2.a(b_2.LAYOUT_WIDTH, WRAP_CONTENT),
                cb_2.a(b_2.TEXT, a),
                cb_2.a(b_2.TEXT_ALIGNMENT, 5),
                cb_2.a(c_2.a, com.google.android.libraries.navigation.internal.at.d_2.g(),
                    cb_2.a(b_2.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ft.i_2.c)),
                cb_2.a(b_2.TEXT_COLOR, l_2.a)),
            com.google.android.libraries.navigation.internal.qw.i_2.h(
                cb_2.a(b_2.LAYOUT_WIDTH, WRAP_CONTENT),
                cb_2.a(b_2.TEXT, k_2.a),
                cb_2.a(b_2.TEXT_ALIGNMENT, 5),
                com.google.android.libraries.navigation.internal.ax.f_2.f(),
                cb_2.a(b_2.TEXT_COLOR, n_2.a)),
            com.google.android.libraries.navigation.internal.qw.i_2.h(
                cb_2.a(b_2.LAYOUT_WIDTH, WRAP_CONTENT),
                cb_2.a(b_2.TEXT, h_2.a),
                cb_2.a(b_2.TEXT_ALIGNMENT, 5),
                cb_2.a(c_2.a, com.google.android.libraries.navigation.internal.at.d_2.b(),
                    cb_2.a(b_2.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.ft.i_2.b)),
                cb_2.a(b_2.TEXT_COLOR, e_2.a),
                com.google.android.libraries.navigation.internal.qw.i_2.d(cb_2.a(h_2.a))),
            com.google.android.libraries.navigation.internal.qw.i_2.c(
                cb_2.a(b_2.LAYOUT_HEIGHT, WRAP_CONTENT),
                cb_2.a(b_2.ORIENTATION, 1),
                cb_2.a(b_2.LIST_ADAPTER, c(0))))
    );
  }

  /**
   * Adds a new cv.a_2 together with n() of ba_2.a(_s.e()); the row's ON_CLICK handler wraps the
   * same e() value through ba_2.a before calling a(_arg) on it, so both paths read one source.
   */
  private static void a(com.google.android.libraries.navigation.internal.gz.a_2 _s, bl_2.a_2 _b) {
    _b.a(new com.google.android.libraries.navigation.internal.cv.a_2(),
        com.google.android.libraries.navigation.internal.aap.ba_2.a(_s.e()).n());
  }

  /**
   * Adapts the generic callback. The id and context are not used, and an element that is not a
   * gz.a_2 fails the cast with ClassCastException.
   */
  @Override
  protected final void a(int _id, com.google.android.libraries.navigation.internal.qw.co _element, Context _context,
      bl_2.a_2 _builder) {
    a((com.google.android.libraries.navigation.internal.gz.a_2) _element, _builder);
  }
}
