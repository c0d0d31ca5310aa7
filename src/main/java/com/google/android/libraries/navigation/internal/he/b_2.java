/*
 * Builds a bound card layout for hg.f_2 data: a() returns one nested tree of property bindings for
 * a root card, an inner focusable group, a clickable body, a main text and a bottom label. Static
 * helpers each read the data's boolean accessors (j, k, l, o, m, i) and return a size, count or
 * color, choosing among the static constants below. Colors taken from the data are ORed with
 * 0xff000000 so only their low 24 bits come from the data. The content description is assembled at
 * bind time from string and plural resources through the supplied Context. No mutable state is
 * read, so all helpers are pure functions of their arguments.
 */
package com.google.android.libraries.navigation.internal.he;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;

import java.util.Locale;

/**
 * Layout definition for a card view bound to {@code hg.f_2} data.
 */
public class b_2 extends bl_2<com.google.android.libraries.navigation.internal.hg.f_2> {

  /**
   * Size constants built once through rf.b_2.a; the selection helpers return these shared
   * instances instead of building new ones, except where a fresh zero size is created inline.
   */
  static final com.google.android.libraries.navigation.internal.rf.b_2 a = com.google.android.libraries.navigation.internal.rf.b_2.a(60.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 b = com.google.android.libraries.navigation.internal.rf.b_2.a(55.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 c = com.google.android.libraries.navigation.internal.rf.b_2.a(2.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 d = com.google.android.libraries.navigation.internal.rf.b_2.a(3.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 e = com.google.android.libraries.navigation.internal.rf.b_2.a(10.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 f = com.google.android.libraries.navigation.internal.rf.b_2.a(27.5);
  static final com.google.android.libraries.navigation.internal.rf.b_2 g = com.google.android.libraries.navigation.internal.rf.b_2.a(25.0);
  /**
   * Color constants built from packed ints through rf.u_2.a; within this class only h is read, as
   * the second color paired with the theme color in access$3800.
   */
  static final com.google.android.libraries.navigation.internal.rf.n_2 h = com.google.android.libraries.navigation.internal.rf.u_2.a(-15656932);
  private static final com.google.android.libraries.navigation.internal.rf.n_2 i = com.google.android.libraries.navigation.internal.rf.u_2.a(-1870848);
  private static final com.google.android.libraries.navigation.internal.rf.n_2 k = com.google.android.libraries.navigation.internal.rf.u_2.a(-878336);
  private static final com.google.android.libraries.navigation.internal.rf.n_2 l = com.google.android.libraries.navigation.internal.rf.u_2.a(-2543579);
  static final com.google.android.libraries.navigation.internal.rf.b_2 m = com.google.android.libraries.navigation.internal.rf.b_2.a(50.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 n = com.google.android.libraries.navigation.internal.rf.b_2.a(55.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 o = com.google.android.libraries.navigation.internal.rf.b_2.a(13.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 p = com.google.android.libraries.navigation.internal.rf.b_2.a(11.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 q = com.google.android.libraries.navigation.internal.rf.b_2.a(26.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 r = com.google.android.libraries.navigation.internal.rf.b_2.a(25.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 s = com.google.android.libraries.navigation.internal.rf.b_2.a(9.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 t = com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 u = com.google.android.libraries.navigation.internal.rf.b_2.a(7.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 v = com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 w = com.google.android.libraries.navigation.internal.rf.b_2.a(14.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 x = com.google.android.libraries.navigation.internal.rf.b_2.a(10.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 y = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
  static final com.google.android.libraries.navigation.internal.rf.b_2 z = com.google.android.libraries.navigation.internal.rf.b_2.a(6.0);
  private static boolean A = false;
  private static boolean B = false;

  /**
   * Public entry to the same color selection as r, so callers outside the class get the opaque
   * data colors or the theme-resource fallback.
   */
  public static com.google.android.libraries.navigation.internal.rf.n_2 b(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return r(data);
  }

  /**
   * Text appearance binding for the bottom label, using resource id ft.i_2.a; d() differs only in
   * using ft.i_2.g for the main text.
   */
  private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> c() {
    Integer textAppearanceId = com.google.android.libraries.navigation.internal.ft.i_2.a;
    return cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textAppearanceId);
  }

  private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> d() {
    Integer textAppearanceId = com.google.android.libraries.navigation.internal.ft.i_2.g;
    return cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_APPEARANCE, textAppearanceId);
  }

  /**
   * Returns a constant false, so the PREVENT_CORNER_OVERLAP branch in a() is not taken and
   * access$4100 never returns g.
   */
  static boolean e() {
    return false;
  }

  /**
   * Unboxes and reboxes k(); a null from k() would throw NullPointerException here rather than
   * pass null on.
   */
  static Boolean access$2100(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return data.k().booleanValue();
  }

  static Boolean access$2300(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return data.i().booleanValue();
  }

  /**
   * Returns 2 when k() is true, else 1; access$2500 returns the opposite value, so for any data
   * the two results always sum to 3.
   */
  static Integer access$2400(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return data.k().booleanValue() ? 2 : 1;
  }

  static Integer access$2500(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return data.k().booleanValue() ? 1 : 2;
  }

  /**
   * Picks size a (60.0) when j() is true, else b (55.0).
   */
  static Object access$2600(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return a;
    }
    return b;
  }

  /**
   * o() is tested before j(), so when o() is true the result is a fresh zero size whatever j()
   * returns; otherwise j() picks c (2.0) or d (3.0).
   */
  static Object access$2700(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.o()) {
      return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    }
    if (data.j()) {
      return c;
    }
    return d;
  }

  /**
   * For the same conditions as access$3100 this passes s (9.0) or t (0.0) to rf.c_2.a together
   * with -1.0F, rather than returning them as they are; when k() is false it gives a fresh zero
   * size.
   */
  static Object access$2800(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.k()) {
      if (data.j()) {
        return com.google.android.libraries.navigation.internal.rf.c_2.a(s, Float.valueOf(-1.0F));
      }
      return com.google.android.libraries.navigation.internal.rf.c_2.a(t, Float.valueOf(-1.0F));
    }
    return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
  }

  /**
   * Picks w (14.0) when j() is true, else x (10.0).
   */
  static Object access$2900(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return w;
    }
    return x;
  }

  /**
   * Only when k() is true does j() matter, choosing u (7.0) or v (0.0); otherwise a fresh zero
   * size. v and the k()-false result are both 0.0 but are distinct objects.
   */
  static Object access$3000(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.k()) {
      if (data.j()) {
        return u;
      }
      return v;
    }
    return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
  }

  /**
   * Returns s (9.0) or t (0.0) unchanged when k() is true, j() choosing; with k() false it returns
   * a fresh zero size.
   */
  static Object access$3100(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.k()) {
      if (data.j()) {
        return s;
      }
      return t;
    }
    return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
  }

  /**
   * Picks y (8.0) when j() is true, else z (6.0).
   */
  static Object access$3200(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return y;
    }
    return z;
  }

  /**
   * Both k() and j() must be true before l() is read; then l() picks n (55.0) over m (50.0). Any
   * other case falls back to hg.a_2.a, the same value a() uses as the root's default width.
   */
  static Object access$3300(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.k() && data.j()) {
      if (data.l()) {
        return n;
      }
      return m;
    }
    return com.google.android.libraries.navigation.internal.hg.a_2.a;
  }

  // Colors from the data are forced to be fully opaque.
  private static com.google.android.libraries.navigation.internal.rf.n_2 r(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    // m() decides between data colors and theme resources; only then does i() choose the s()/t()
    // pair over the w()/x() pair. When m() is false the data colors are not read at all and two
    // theme colors from rf.a_2.b are paired instead.
    if (data.m()) {
      if (data.i()) {
        return com.google.android.libraries.navigation.internal.bi.i_2.a(
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.s().intValue() | 0xff000000),
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.t().intValue() | 0xff000000));
      }
      return com.google.android.libraries.navigation.internal.bi.i_2.a(
          com.google.android.libraries.navigation.internal.rf.u_2.a(data.w().intValue() | 0xff000000),
          com.google.android.libraries.navigation.internal.rf.u_2.a(data.x().intValue() | 0xff000000));
    }
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.s.b_2.E),
        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.q));
  }

  /**
   * Evaluates the binding twice on the same data and feeds each result, with an opaque color from
   * q() or r(), to ax.d_2.a and ax.d_2.b respectively. The binding result is cast to rf.ad_2, so a
   * binding yielding another type fails with ClassCastException. Example: q() of 0x00336699
   * becomes 0xff336699 before rf.u_2.a.
   */
  static com.google.android.libraries.navigation.internal.rf.z_2 access$3400(cy binding,
      com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.ax.d_2.a(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data),
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.q().intValue() | 0xff000000)),
        com.google.android.libraries.navigation.internal.ax.d_2.b(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data),
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.r().intValue() | 0xff000000)));
  }

  /**
   * Picks o (13.0) when j() is true, else p (11.0).
   */
  static com.google.android.libraries.navigation.internal.rf.ad_2 access$3500(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return o;
    }
    return p;
  }

  /**
   * Builds the whole tree on each call; the order of entries in each k_2 array is the order
   * properties are passed to qw.i_2.a, and each nested qw.i_2.a or qw.i_2.h call becomes a child
   * of the group that lists it.
   */
  @Override
  protected final com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.hg.f_2> a() {
    // Root layout from l_2.a, with a fixed 4.0 top margin, width from hg.a_2.a and height supplied
    // by he.a_2.a.
    com.google.android.libraries.navigation.internal.ra.aa_2 rootLayout =
        com.google.android.libraries.navigation.internal.qw.i_2.e(l_2.a);
    com.google.android.libraries.navigation.internal.rf.b_2 marginTopSize =
        com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 marginTop =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, marginTopSize);
    com.google.android.libraries.navigation.internal.rf.b_2 defaultWidth =
        com.google.android.libraries.navigation.internal.hg.a_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutWidthKey =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(layoutWidthKey, defaultWidth);
    com.google.android.libraries.navigation.internal.he.a_2 heightProvider =
        com.google.android.libraries.navigation.internal.he.a_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutHeightKey =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(layoutHeightKey, heightProvider);

    // Because e() is false, the corner entry is ra.n_2.a() rather than a PREVENT_CORNER_OVERLAP
    // property; its static type ra.k_2 lets either form sit in the root array.
    com.google.android.libraries.navigation.internal.ra.k_2 cornerRadius;
    if (e()) {
      Boolean preventOverlap = Boolean.FALSE;
      cornerRadius = cb_2.a(
          com.google.android.libraries.navigation.internal.rc.a_2.PREVENT_CORNER_OVERLAP, preventOverlap);
    } else {
      cornerRadius = com.google.android.libraries.navigation.internal.ra.n_2.a();
    }

    s_2 attachListener = s_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 attachStateListener = cb_2.a(
        com.google.android.libraries.navigation.internal.qw.b_2.ON_ATTACH_STATE_CHANGE_LISTENER, attachListener);
    z_2 preDrawProvider = z_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 preDrawCallback = cb_2.a(
        com.google.android.libraries.navigation.internal.qw.b_2.ON_PRE_DRAW_CALLBACK, preDrawProvider);
    // Background bindings all receive g_2.a as their corner radius binding; see a(cy).
    com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> background =
        a(g_2.a);

    // The first child group carries id ft.c_2.E together with click, focus, padding-end and UE3
    // parameter properties, plus an am/ac_2 pairing as its last entry.
    Integer rootId = com.google.android.libraries.navigation.internal.ft.c_2.E;
    com.google.android.libraries.navigation.internal.qw.b_2 idKey =
        com.google.android.libraries.navigation.internal.qw.b_2.ID;
    com.google.android.libraries.navigation.internal.ra.aa_2 id = cb_2.a(idKey, rootId);
    com.google.android.libraries.navigation.internal.ra.ac_2 rootModifier =
        com.google.android.libraries.navigation.internal.qw.ax.b(y_2.a);
    k_2 paddingEndProvider = k_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 paddingEndKey =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END;
    com.google.android.libraries.navigation.internal.ra.aa_2 paddingEnd = cb_2.a(paddingEndKey, paddingEndProvider);
    ab_2 focusableProvider = ab_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 focusableKey =
        com.google.android.libraries.navigation.internal.qw.b_2.FOCUSABLE;
    com.google.android.libraries.navigation.internal.ra.aa_2 focusable = cb_2.a(focusableKey, focusableProvider);
    // p_2.a feeds two separate qw.i_2.a(clickProvider) calls, one for this group and one for the
    // body, so each ON_CLICK property gets its own binding object.
    p_2 clickProvider = p_2.a;
    cy clickBinding = com.google.android.libraries.navigation.internal.qw.i_2.a(clickProvider);
    com.google.android.libraries.navigation.internal.qw.b_2 onClickKey =
        com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK;
    com.google.android.libraries.navigation.internal.ra.aa_2 onClick = cb_2.a(onClickKey, clickBinding);
    aa_2 clickableProvider = aa_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 clickableKey =
        com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE;
    com.google.android.libraries.navigation.internal.ra.aa_2 clickable = cb_2.a(clickableKey, clickableProvider);
    ad_2 ue3Provider = ad_2.a;
    com.google.android.libraries.navigation.internal.bg.b_2 ue3ParamsKey =
        com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS;
    com.google.android.libraries.navigation.internal.ra.h_2 rootGroup =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            new com.google.android.libraries.navigation.internal.ra.k_2[] {
              id, rootModifier, paddingEnd, focusable, onClick, clickable,
              cb_2.a(ue3ParamsKey, ue3Provider),
              com.google.android.libraries.navigation.internal.qw.i_2.a(new am(), ac_2.a)
            });

    // A second FOCUSABLE property from the same ab_2 provider, placed on the inner group that also
    // carries accessibility importance and the content description.
    com.google.android.libraries.navigation.internal.ra.aa_2 innerFocusable = cb_2.a(focusableKey, focusableProvider);
    n_2 accessibilityProvider = n_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 importantForAccessibilityKey =
        com.google.android.libraries.navigation.internal.qw.b_2.IMPORTANT_FOR_ACCESSIBILITY;
    com.google.android.libraries.navigation.internal.ra.aa_2 importantForAccessibility =
        cb_2.a(importantForAccessibilityKey, accessibilityProvider);
    // The lambda defers to b(data, context), so the description is computed when bound with a
    // Context; the same provider instance is reused for the body.
    br contentDescriptionProvider =
        (br<com.google.android.libraries.navigation.internal.hg.f_2, CharSequence>)
            (data, context) -> b(data, context);
    com.google.android.libraries.navigation.internal.qw.b_2 contentDescriptionKey =
        com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION;
    com.google.android.libraries.navigation.internal.ra.aa_2 contentDescription =
        cb_2.a(contentDescriptionKey, contentDescriptionProvider);

    // Body group: id ft.c_2.F, with c_2.a providing both its modifier and its CLICKABLE value, and
    // o_2.a and r_2.a as its accessibility and UE3 providers.
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyId = cb_2.a(idKey,
        Integer.valueOf(com.google.android.libraries.navigation.internal.ft.c_2.F));
    c_2 bodyProvider = c_2.a;
    com.google.android.libraries.navigation.internal.ra.ac_2 bodyModifier =
        com.google.android.libraries.navigation.internal.qw.ax.b(bodyProvider);
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyOnClick = cb_2.a(onClickKey,
        com.google.android.libraries.navigation.internal.qw.i_2.a(clickProvider));
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyClickable = cb_2.a(clickableKey, bodyProvider);
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyImportantForAccessibility =
        cb_2.a(importantForAccessibilityKey, o_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyContentDescription =
        cb_2.a(contentDescriptionKey, contentDescriptionProvider);
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyUe3Params = cb_2.a(ue3ParamsKey, r_2.a);
    // -2 and -1 are the Android layout parameter values WRAP_CONTENT and MATCH_PARENT, so the body
    // wraps its width and fills its height.
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyWidth = cb_2.a(layoutWidthKey, Integer.valueOf(-2));
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyHeight = cb_2.a(layoutHeightKey, Integer.valueOf(-1));
    d_2 marginStartProvider = d_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 bodyMarginStart = cb_2.a(
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START, marginStartProvider);
    // 8388613 is Android's Gravity.END, aligning the body to the end side of its parent.
    Integer endGravity = 8388613;
    com.google.android.libraries.navigation.internal.qw.b_2 layoutGravityKey =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY;
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutGravity = cb_2.a(layoutGravityKey, endGravity);

    // Main text properties, all passed to qw.i_2.h: minimum width, start/end/bottom padding from
    // providers, full height, centered layout gravity and text gravity (17 is Gravity.CENTER),
    // text appearance from d(), and text size and color from h_2 and af_2.
    x_2 minWidthProvider = x_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 minSize = cb_2.a(
        com.google.android.libraries.navigation.internal.qw.b_2.MIN_WIDTH, minWidthProvider);
    i_2 paddingStartProvider = i_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 paddingStartKey =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START;
    com.google.android.libraries.navigation.internal.ra.aa_2 spacing = cb_2.a(paddingStartKey, paddingStartProvider);
    ah_2 textPaddingEndProvider = ah_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 action = cb_2.a(paddingEndKey, textPaddingEndProvider);
    ae_2 paddingBottomProvider = ae_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 paddingBottomKey =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM;
    com.google.android.libraries.navigation.internal.ra.aa_2 bottomInset = cb_2.a(paddingBottomKey, paddingBottomProvider);
    // The local names from here on do not match their keys; go by the key passed to cb_2.a (for
    // example navigationMode sets TEXT_SIZE and searchMode sets TEXT_COLOR).
    com.google.android.libraries.navigation.internal.ra.aa_2 checkSize = cb_2.a(layoutHeightKey, Integer.valueOf(-1));
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutGravity2 = cb_2.a(layoutGravityKey, Integer.valueOf(17));
    Integer centerGravity = 17;
    com.google.android.libraries.navigation.internal.qw.b_2 gravityKey =
        com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY;
    com.google.android.libraries.navigation.internal.ra.aa_2 checkText = cb_2.a(gravityKey, centerGravity);
    com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> dialogSize = d();
    h_2 textSizeProvider = h_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 textSizeKey =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE;
    com.google.android.libraries.navigation.internal.ra.aa_2 navigationMode = cb_2.a(textSizeKey, textSizeProvider);
    af_2 textColorProvider = af_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 textColorKey =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR;
    com.google.android.libraries.navigation.internal.ra.aa_2 searchMode = cb_2.a(textColorKey, textColorProvider);
    // IMPORTANT_FOR_ACCESSIBILITY value 2 is Android's "no", keeping the text itself out of
    // accessibility; the description is carried on enclosing groups instead.
    com.google.android.libraries.navigation.internal.ra.aa_2 submitStyle =
        cb_2.a(importantForAccessibilityKey, Integer.valueOf(2));
    q_2 textProvider = q_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 textKey =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT;
    com.google.android.libraries.navigation.internal.ra.h_2 mainText =
        com.google.android.libraries.navigation.internal.qw.i_2.h(
            minSize, spacing, action, bottomInset, checkSize, layoutGravity2, checkText,
            dialogSize, navigationMode, searchMode, submitStyle, cb_2.a(textKey, textProvider));

    // Label: wraps both dimensions, layout gravity 81 is bottom with horizontal centering, reuses
    // the main text's start and end padding providers, and takes bottom padding from ag_2.a and
    // text size from j_2.a.
    com.google.android.libraries.navigation.internal.ra.aa_2 labelWidth = cb_2.a(layoutWidthKey, Integer.valueOf(-2));
    com.google.android.libraries.navigation.internal.ra.aa_2 labelHeight = cb_2.a(layoutHeightKey, Integer.valueOf(-2));
    com.google.android.libraries.navigation.internal.ra.aa_2 labelLayoutGravity = cb_2.a(layoutGravityKey, Integer.valueOf(81));
    com.google.android.libraries.navigation.internal.ra.aa_2 labelPaddingStart = cb_2.a(paddingStartKey, paddingStartProvider);
    com.google.android.libraries.navigation.internal.ra.aa_2 labelPaddingEnd = cb_2.a(paddingEndKey, textPaddingEndProvider);
    com.google.android.libraries.navigation.internal.ra.aa_2 labelPaddingBottom = cb_2.a(paddingBottomKey, ag_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 labelTextSize = cb_2.a(textSizeKey, j_2.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 labelGravity = cb_2.a(gravityKey, Integer.valueOf(17));
    // Label text appearance comes from c(), distinct from the main text's d().
    com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> labelTextAppearance = c();
    t_2 textStyleProvider = t_2.a;

    // Nesting: root properties and rootGroup sit at the top; the inner group holds the body; the
    // body holds mainText and then the label. The label's color is built by a cb_2.a call on v_2.a
    // with a u_2.a color binding and a fixed theme-color pair; the label is also excluded from
    // accessibility and its text comes from w_2.a.
    return com.google.android.libraries.navigation.internal.qw.i_2.a(
        new com.google.android.libraries.navigation.internal.ra.k_2[] {
          rootLayout, marginTop, width, height, cornerRadius, attachStateListener, preDrawCallback,
          background, rootGroup,
          com.google.android.libraries.navigation.internal.qw.i_2.a(
              new com.google.android.libraries.navigation.internal.ra.k_2[] {
                innerFocusable, importantForAccessibility, contentDescription,
                com.google.android.libraries.navigation.internal.qw.i_2.a(
                    new com.google.android.libraries.navigation.internal.ra.k_2[] {
                      bodyId, bodyModifier, bodyOnClick, bodyClickable, bodyImportantForAccessibility,
                      bodyContentDescription, bodyUe3Params, bodyWidth, bodyHeight, bodyMarginStart,
                      layoutGravity, mainText,
                      com.google.android.libraries.navigation.internal.qw.i_2.h(
                          labelWidth, labelHeight, labelLayoutGravity, labelPaddingStart,
                          labelPaddingEnd, labelPaddingBottom, labelTextSize, labelGravity,
                          labelTextAppearance,
                          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_STYLE, textStyleProvider),
                          cb_2.a(v_2.a,
                              cb_2.a(textColorKey, u_2.a),
                              cb_2.a(textColorKey,
                                  com.google.android.libraries.navigation.internal.bi.i_2.a(
                                      com.google.android.libraries.navigation.internal.rf.a_2.b(
                                          com.google.android.libraries.navigation.internal.s.b_2.E),
                                      com.google.android.libraries.navigation.internal.rf.a_2.b(
                                          com.google.android.libraries.navigation.internal.ar.a_2.q)))),
                          cb_2.a(importantForAccessibilityKey, Integer.valueOf(2)),
                          cb_2.a(textKey, w_2.a))
                    })
              })
        });
  }

  /**
   * Same pairing as the m()-true, i()-true branch of r, without checking either flag.
   */
  static com.google.android.libraries.navigation.internal.rf.n_2 access$3600(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.rf.u_2.a(data.s().intValue() | 0xff000000),
        com.google.android.libraries.navigation.internal.rf.u_2.a(data.t().intValue() | 0xff000000));
  }

  /**
   * Picks q (26.0) when j() is true, else r (25.0).
   */
  static com.google.android.libraries.navigation.internal.rf.ad_2 access$3700(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return q;
    }
    return r;
  }

  /**
   * Pairs a theme color from resource ar.a_2.H with constant h twice, the second time building a
   * new rf.a_2.b instead of reusing themeColor, and passes both pairs with a zero size and the
   * binding's rf.ad_2 value to ed.a_2.a.
   */
  static Object access$3800(cy binding, com.google.android.libraries.navigation.internal.hg.f_2 data) {
    int colorResId = com.google.android.libraries.navigation.internal.ar.a_2.H;
    com.google.android.libraries.navigation.internal.rf.n_2 themeColor =
        com.google.android.libraries.navigation.internal.rf.a_2.b(colorResId);
    com.google.android.libraries.navigation.internal.rf.n_2 darkColor = h;
    return com.google.android.libraries.navigation.internal.ed.a_2.a(
        com.google.android.libraries.navigation.internal.bi.i_2.a(themeColor, darkColor),
        com.google.android.libraries.navigation.internal.bi.i_2.a(
            com.google.android.libraries.navigation.internal.rf.a_2.b(colorResId), darkColor),
        com.google.android.libraries.navigation.internal.rf.b_2.a(0.0),
        (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data));
  }

  /**
   * Evaluates the binding twice, calling ax.d_2.b on the first result and ax.d_2.a on the second,
   * the reverse order to access$3400 and access$4200; a non-rf.ad_2 result throws
   * ClassCastException.
   */
  static Object access$3900(cy binding, com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.ax.d_2.b(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data)),
        com.google.android.libraries.navigation.internal.ax.d_2.a(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data)));
  }

  /**
   * Builds the content description used by both the inner group and the body.
   */
  private static CharSequence b(com.google.android.libraries.navigation.internal.hg.f_2 data, Context context) {
    String prefix = context.getResources().getString(com.google.android.libraries.navigation.internal.ft.g_2.aX);
    // y() must be a plurals resource id and z() the count choosing the plural form; both are
    // unboxed, so a null from either throws NullPointerException.
    String quantityString = context.getResources().getQuantityString(data.y().intValue(), data.z().intValue());
    // The joined prefix, a space and the plural text act as the format pattern, with data.B() as
    // its only argument; any % in either resource is parsed as a format specifier, and Locale.US
    // fixes number formatting whatever the device locale.
    return String.format(Locale.US, prefix + " " + quantityString, data.B());
  }

  /**
   * Returns a constant 1 regardless of input.
   */
  static Integer access$4000() {
    return 1;
  }

  /**
   * Builds four BACKGROUND properties, each drawable (aj_2, ai_2, al_2, ak_2) receiving the same
   * corner radius binding, then nests them under three-argument cb_2.a calls keyed by an.a, c_2.a,
   * f_2.a and e_2.a.
   */
  private static com.google.android.libraries.navigation.internal.ra.aa_2<com.google.android.libraries.navigation.internal.hg.f_2> a(
      cy<com.google.android.libraries.navigation.internal.hg.f_2, com.google.android.libraries.navigation.internal.rf.b_2> cornerRadius) {
    aj_2 primaryDrawable = new aj_2(cornerRadius);
    com.google.android.libraries.navigation.internal.qw.b_2 backgroundKey =
        com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND;
    com.google.android.libraries.navigation.internal.ra.aa_2 primaryBackground = cb_2.a(backgroundKey, primaryDrawable);
    com.google.android.libraries.navigation.internal.ra.aa_2 secondaryBackground = cb_2.a(backgroundKey, new ai_2(cornerRadius));
    com.google.android.libraries.navigation.internal.ra.aa_2 defaultBackground = cb_2.a(backgroundKey, new al_2(cornerRadius));
    com.google.android.libraries.navigation.internal.ra.aa_2 alternateBackground = cb_2.a(backgroundKey, new ak_2(cornerRadius));
    // defaultBackground is passed twice, as the last argument of the innermost call and of the
    // outermost one; alternateBackground appears only under c_2.a.
    return cb_2.a(an.a,
        cb_2.a(c_2.a,
            cb_2.a(f_2.a, primaryBackground, cb_2.a(e_2.a, secondaryBackground, defaultBackground)),
            alternateBackground),
        defaultBackground);
  }

  /**
   * j() picks e (10.0); otherwise, since e() returns false, the result is f (27.5) and g (25.0) is
   * not reached.
   */
  static com.google.android.libraries.navigation.internal.rf.b_2 access$4100(com.google.android.libraries.navigation.internal.hg.f_2 data) {
    if (data.j()) {
      return e;
    }
    if (e()) {
      return g;
    }
    return f;
  }

  /**
   * Same shape as access$3400 but with opaque colors from u() and v(); the binding is evaluated
   * twice, once for ax.d_2.a and once for ax.d_2.b.
   */
  static com.google.android.libraries.navigation.internal.rf.z_2 access$4200(cy binding,
      com.google.android.libraries.navigation.internal.hg.f_2 data) {
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.ax.d_2.a(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data),
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.u().intValue() | 0xff000000)),
        com.google.android.libraries.navigation.internal.ax.d_2.b(
            (com.google.android.libraries.navigation.internal.rf.ad_2) binding.a(data),
            com.google.android.libraries.navigation.internal.rf.u_2.a(data.v().intValue() | 0xff000000)));
  }
}
