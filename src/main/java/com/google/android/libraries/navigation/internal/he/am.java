/*
 * Builds the binding tree for one g_2 state: a container whose content description comes from b,
 * plus a background child and two text children. The singleton cy classes of this package resolve
 * each child's sizes, paddings, colors and text from that state. The static dimension fields here
 * are the values those classes hand back, so changing a field changes every state that selects it.
 * a() assembles the tree, and d() and e() supply the state-dependent padding and height pieces it
 * embeds.
 */
package com.google.android.libraries.navigation.internal.he;

import android.content.Context;

import com.google.android.libraries.navigation.internal.hg.g_2;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.bs;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.l_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;

/**
 * Sets up styling, including text styles, dimensions, and layout configurations.
 */
public class am extends bl_2<g_2> {
  /**
   * b and c are the two padding values that d() picks between: b is built from 2.0 and c from 3.0.
   */
  private static final com.google.android.libraries.navigation.internal.rf.b_2 b =
      com.google.android.libraries.navigation.internal.rf.b_2.a(2.0);
  private static final com.google.android.libraries.navigation.internal.rf.b_2 c =
      com.google.android.libraries.navigation.internal.rf.b_2.a(3.0);

  /**
   * ar returns d as the background child's width when state.c() is true and e otherwise; both are
   * built from the same calls, and e() also uses e as a height.
   */
  static final ad_2 d =
      com.google.android.libraries.navigation.internal.rf.c_2.a(
          com.google.android.libraries.navigation.internal.hg.a_2.a,
          com.google.android.libraries.navigation.internal.rf.c_2.a(new ad_2[] {}));

  static final ad_2 e =
      com.google.android.libraries.navigation.internal.rf.c_2.a(
          com.google.android.libraries.navigation.internal.hg.a_2.a,
          com.google.android.libraries.navigation.internal.rf.c_2.a(new ad_2[] {}));

  /**
   * f, g, h and i are the four main-text sizes aq picks from state.c() and state.d(): g (24.0)
   * when both hold, f (28.0) when only c() holds, i (22.0) when only d() holds, h (27.0) when
   * neither does.
   */
  static final com.google.android.libraries.navigation.internal.rf.b_2 f =
      com.google.android.libraries.navigation.internal.rf.b_2.a(28.0);

  static final com.google.android.libraries.navigation.internal.rf.b_2 g =
      com.google.android.libraries.navigation.internal.rf.b_2.a(24.0);

  static final com.google.android.libraries.navigation.internal.rf.b_2 h =
      com.google.android.libraries.navigation.internal.rf.b_2.a(27.0);

  static final com.google.android.libraries.navigation.internal.rf.b_2 i =
      com.google.android.libraries.navigation.internal.rf.b_2.a(22.0);

  /** Standard text size. */
  public static final com.google.android.libraries.navigation.internal.rf.b_2 a =
      com.google.android.libraries.navigation.internal.rf.b_2.a(13.0);

  /**
   * as returns this as the main-text bottom padding when state.e() and state.c() are both true;
   * with e() false and c() true it returns l instead.
   */
  static final com.google.android.libraries.navigation.internal.rf.b_2 k =
      com.google.android.libraries.navigation.internal.rf.b_2.a(14.0);

  /** Small gap for vertical spacing */
  static final com.google.android.libraries.navigation.internal.rf.b_2 l =
      com.google.android.libraries.navigation.internal.rf.b_2.a(2.0);

  /** Medium gap for vertical spacing */
  static final com.google.android.libraries.navigation.internal.rf.b_2 m =
      com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);

  /**
   * Bottom padding of the secondary text child; unlike the main text's bottom padding, it does not
   * vary with the state.
   */
  private static final com.google.android.libraries.navigation.internal.rf.b_2 n =
      com.google.android.libraries.navigation.internal.rf.b_2.a(5.0);

  /**
   * Chooses, by ba_2 (state.c()), between two padding sets that differ only in value, b or c; both
   * set start, top and bottom and leave end padding unset.
   */
  private static l_2<g_2> d() {

    return cb_2.a(
        ba_2.a,
        l_2.a(
            cb_2.a(b_2.PADDING_START, b),
            cb_2.a(b_2.PADDING_TOP, b),
            cb_2.a(b_2.PADDING_BOTTOM, b)),
        l_2.a(
            cb_2.a(b_2.PADDING_START, c),
            cb_2.a(b_2.PADDING_TOP, c),
            cb_2.a(b_2.PADDING_BOTTOM, c)));
  }

  /**
   * Background height chosen by ba_2 (state.c()): either the literal -1 or the same e value that
   * ar returns for the width.
   */
  private static aa_2<g_2> e() {
    return cb_2.a(
        ba_2.a,
        cb_2.a(b_2.LAYOUT_HEIGHT, -1),
        cb_2.a(b_2.LAYOUT_HEIGHT, e));
  }

  @Override
  protected final h_2<g_2> a() {
    // The content description is computed from the state and context through the lambda calling b.
    // Every other per-state property is resolved through a cy singleton, so a() itself reads no
    // state.
    return i_2.e(
        cb_2.a(
            b_2.CONTENT_DESCRIPTION,
            (br<g_2, CharSequence>) (state, context) -> b(state, context)),
        cb_2.a(b_2.LAYOUT_GRAVITY, 8388611),
        cb_2.a(b_2.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.hg.a_2.a),
        cb_2.a(b_2.LAYOUT_HEIGHT, -2),
        d(),
        // Background child, sized and colored by state.
        i_2.a(
            cb_2.a(b_2.LAYOUT_WIDTH, ar.a),
            e(),
            i_2.a(bs.a(13, null)),
            cb_2.a(b_2.BACKGROUND, at.a)),
        // Main text child.
        i_2.h(
            cb_2.a(b_2.LAYOUT_WIDTH, -2),
            cb_2.a(b_2.LAYOUT_HEIGHT, -2),
            i_2.a(bs.a(13, null)),
            cb_2.a(b_2.PADDING_BOTTOM, as.a),
            cb_2.a(b_2.PADDING_TOP, bb_2.a),
            cb_2.a(
                av.a,
                com.google.android.libraries.navigation.internal.at.d_2.e(),
                cb_2.a(
                    b_2.TEXT_APPEARANCE,
                    com.google.android.libraries.navigation.internal.ft.i_2.a)),
            cb_2.a(
                av.a,
                cb_2.a(
                    b_2.TEXT_COLOR,
                    com.google.android.libraries.navigation.internal.rf.a_2.b(
                        com.google.android.libraries.navigation.internal.ar.a_2.e)),
                cb_2.a(
                    b_2.TEXT_COLOR,
                    com.google.android.libraries.navigation.internal.rf.a_2.b(
                        com.google.android.libraries.navigation.internal.s.b_2.E))),
            cb_2.a(b_2.TEXT_STYLE, au.a),
            cb_2.a(b_2.TEXT_SIZE, aq.a),
            cb_2.a(
                b_2.IMPORTANT_FOR_ACCESSIBILITY, 2),
            cb_2.a(b_2.TEXT, ax.a)),
        // Secondary text child, present only when aw's condition holds.
        i_2.h(
            i_2.d(aw.a),
            cb_2.a(b_2.LAYOUT_WIDTH, -2),
            cb_2.a(b_2.LAYOUT_HEIGHT, -2),
            i_2.a(bs.a(12, null), bs.a(14, null)),
            cb_2.a(b_2.PADDING_BOTTOM, am.n),
            cb_2.a(
                av.a,
                com.google.android.libraries.navigation.internal.at.d_2.e(),
                cb_2.a(
                    b_2.TEXT_APPEARANCE,
                    com.google.android.libraries.navigation.internal.ft.i_2.a)),
            cb_2.a(
                av.a,
                cb_2.a(
                    b_2.TEXT_COLOR,
                    com.google.android.libraries.navigation.internal.rf.a_2.b(
                        com.google.android.libraries.navigation.internal.ar.a_2.e)),
                cb_2.a(
                    b_2.TEXT_COLOR,
                    com.google.android.libraries.navigation.internal.rf.a_2.b(
                        com.google.android.libraries.navigation.internal.s.b_2.E))),
            cb_2.a(b_2.TEXT_STYLE, az.a),
            cb_2.a(b_2.TEXT_SIZE, ay.a),
            cb_2.a(
                b_2.IMPORTANT_FOR_ACCESSIBILITY, 2),
            cb_2.a(b_2.TEXT, ao.a)));
  }

  /**
   * Content description: the string resource ft.g_2.aZ alone when state.a().c() is false;
   * otherwise that string, a space, and the quantity string with resource id state.f() and count
   * state.a().a().
   */
  private static CharSequence b(g_2 state, android.content.Context context) {
    String buildContentDescription = 
        context
            .getResources()
            .getString(
                com.google.android.libraries.navigation.internal.ft.g_2.aZ);

    // state.a().a() and state.f() are read only past this check, and the count is cast to Integer,
    // so a non-Integer value throws ClassCastException. The joined text is the format pattern with
    // the count as its single argument. For a count of 3, a quantity string containing %d shows 3
    // after the base text.
    if (!state.a().c()) {
      return buildContentDescription;
    }

    // Appends the quantity text, formatted with the count.
    return String.format(
        buildContentDescription
            + " "
            + context
                .getResources()
                .getQuantityString(state.f().intValue(), ((Integer) state.a().a()).intValue()),
        state.a().a());
  }
}
