/*
 * Builds declarative view templates that show the items of an hc.b_2 model as entries in a row,
 * each entry being either a plain clickable area or a card that can hold a progress-style icon, an
 * image and text. The static a(menu, builder) picks one of the nested templates c_2, f_2, b_2 or
 * e_2 for each item from its runtime type and its p() or o() flag, and a(builder, model) adds the
 * d_2 view for the model as a whole. The templates share ae_2's static row, card and content
 * builders, the markers a and b, and the sizes c, d and e. Many widths and paddings switch on one
 * predicate: ah_2.a on the view context combined with !k() on the item. Colors come from ar.a_2
 * ids, paired by bi.i_2.a, and j and k map an item's a_3 kind to those pairs.
 */
package com.google.android.libraries.navigation.internal.ha;

import com.google.android.libraries.navigation.internal.binding.ax;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;

/**
 * Base for the item templates, with T bounded to hc.b_2.a_2 so every subclass can use the shared
 * k(), m() and c() getters inside its bindings. Subclasses supply the layout by overriding a();
 * the protected builders here assemble it from a row, a card and icon-plus-text content.
 */
public abstract class ae_2<T extends com.google.android.libraries.navigation.internal.hc.b_2.a_2>
    extends com.google.android.libraries.navigation.internal.qw.bl_2<T> {

  /**
   * Marker shared by both content builders, which add it to their containers through qw.i_2.a(a).
   * The a_2 progress bar aligns its rules 18 and 19 to this same marker, so changing it affects
   * both sides.
   */
  public static final com.google.android.libraries.navigation.internal.qw.bu a =
      new com.google.android.libraries.navigation.internal.qw.bu();
  /**
   * Second marker, applied through qw.i_2.a(ae_2.b) as a modifier to the clickable child of the
   * row built in b_2 and e_2.
   */
  public static final com.google.android.libraries.navigation.internal.qw.bu b =
      new com.google.android.libraries.navigation.internal.qw.bu();

  /**
   * Size 28, used as the card corner radius in the card builder and as the third argument of
   * rf.aj_2 in a_2.access$2100.
   */
  public static final com.google.android.libraries.navigation.internal.rf.b_2 c =
      com.google.android.libraries.navigation.internal.rf.b_2.a(28.0);

  /**
   * Size 32, used as both width and height of the icon in each content builder, so the icon is
   * square. Inside c_2 the name e refers to c_2's own predicate field instead, which hides this
   * one.
   */
  private static final com.google.android.libraries.navigation.internal.rf.b_2 e =
      com.google.android.libraries.navigation.internal.rf.b_2.a(32.0);

  /**
   * Size 56, the fixed row height used by the static row builder and by c_2's row.
   */
  public static final com.google.android.libraries.navigation.internal.rf.b_2 d =
      com.google.android.libraries.navigation.internal.rf.b_2.a(56.0);

  /**
   * Reads s() from the item after casting it to hc.b_2.c_2. Any other a_2 subtype throws
   * ClassCastException here, so it only suits items that already took the c_2 branch of the
   * dispatcher.
   */
  static com.google.android.libraries.navigation.internal.bl.a_2 access$2100(
      com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return ((com.google.android.libraries.navigation.internal.hc.b_2.c_2) item).s();
  }

  /**
   * @return The colors for the kind of the item.
   */
  public static com.google.android.libraries.navigation.internal.rf.n_2 b(
      com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    // Gives callers outside the class the same kind-to-color mapping that j applies.
    return j(item);
  }

  /**
   * @return A drawable with the colors for the kind of the item.
   */
  public static com.google.android.libraries.navigation.internal.rf.z_2 c(
      com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    // Gives callers outside the class the same kind-to-drawable mapping that k applies.
    return k(item);
  }

  /**
   * Picks size 0 when m() is true and 2 otherwise. m() returns a Boolean that is unboxed, so a
   * null result throws NullPointerException.
   */
  static com.google.android.libraries.navigation.internal.rf.ad_2 access$2300(
      com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return com.google.android.libraries.navigation.internal.rf.b_2.a(item.m().booleanValue() ? 0.0 : 2.0);
  }

  /**
   * Returns -2 (wrapContent) when the shared predicate holds for the item and -1 (matchParent)
   * otherwise. This is the same choice the layoutWidth binding makes inside the static
   * text-and-icon builder.
   */
  static Object access$2400(com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return ((Boolean) da_2.a((model, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
        && !model.k()).a(item)).booleanValue() ? -2 : -1;
  }

  /**
   * Same test as the width helpers, but it yields a size: 0 when the predicate holds and 16 when
   * it does not. c_2.access$2100 makes the same choice through c_2.e.
   */
  static Object access$2500(com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    if ((Boolean) da_2.a((model, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
        && !model.k()).a(item)) {
      return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
    }
    return com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
  }

  /**
   * Same predicate and the same -2 / -1 result as access$2400.
   */
  static Object access$2600(com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return ((Boolean) da_2.a((model, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
        && !model.k()).a(item)).booleanValue() ? -2 : -1;
  }

  /**
   * Same predicate and the same -2 / -1 result as access$2400.
   */
  static Object access$2700(com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return ((Boolean) da_2.a((model, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
        && !model.k()).a(item)).booleanValue() ? -2 : -1;
  }

  /**
   * Same predicate and the same -2 / -1 result as access$2400.
   */
  static Object access$2800(com.google.android.libraries.navigation.internal.hc.b_2.a_2 item) {
    return ((Boolean) da_2.a((model, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
        && !model.k()).a(item)).booleanValue() ? -2 : -1;
  }

  /**
   * Maps the item's a_3 kind to a pair of colors made by bi.i_2.a from two ar.a_2 ids. The nested
   * checks run in a fixed order. A null kind gives u_2.a(0). EXIT and EDIT give (E, D).
   * ADD_PARKING and NAV_CORE_ARRIVAL give (g, H). EXIT_NAV_AND_ETA_SHARING gives (H, e), and every
   * other kind gives (e, H). For example, EDIT fails the outer "neither EXIT nor EDIT" test, skips
   * the whole nested block and reaches the final return with E and D.
   */
  private static <T extends com.google.android.libraries.navigation.internal.hc.b_2.a_2>
      com.google.android.libraries.navigation.internal.rf.n_2 j(T item) {
    // A null kind is checked first, so the enum comparisons below never run on null and no ar.a_2
    // color is resolved for it.
    if (item.c() == null) {
      return com.google.android.libraries.navigation.internal.rf.u_2.a(0);
    }
    // Only kinds other than EXIT and EDIT enter this block; those two fall through to the (E, D)
    // pair at the end.
    if (item.c() != com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.EXIT
        && item.c() != com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.EDIT) {
      // ADD_PARKING and NAV_CORE_ARRIVAL skip the inner block and get the (g, H) pair.
      if (item.c() != com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.ADD_PARKING
          && item.c() != com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.NAV_CORE_ARRIVAL) {
        // ETA sharing uses the same two ids as the default case below, but in the opposite order:
        // H first, then e.
        if (item.c() == com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.EXIT_NAV_AND_ETA_SHARING) {
          return com.google.android.libraries.navigation.internal.bi.i_2.a(
              com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
              com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
        }
        return com.google.android.libraries.navigation.internal.bi.i_2.a(
            com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e),
            com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H));
      }
      return com.google.android.libraries.navigation.internal.bi.i_2.a(
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.g),
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H));
    }
    return com.google.android.libraries.navigation.internal.bi.i_2.a(
        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.E),
        com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.D));
  }

  /**
   * Builds a drawable with ed.a_2.a from a state color pair, an end color pair, 1.0 and 32.0.
   * Unlike j, it tells apart only a null kind, EXIT_NAV_AND_ETA_SHARING and all other kinds. EXIT,
   * EDIT, ADD_PARKING and the rest therefore all get the H/e and t/q pairs.
   */
  private static <T extends com.google.android.libraries.navigation.internal.hc.b_2.a_2>
      com.google.android.libraries.navigation.internal.rf.z_2 k(T item) {
    com.google.android.libraries.navigation.internal.rf.n_2 stateColor;
    com.google.android.libraries.navigation.internal.rf.n_2 endColor;
    // With no kind, both pairs fall back to u_2.a(0), so the drawable is still built instead of
    // failing.
    if (item.c() == null) {
      stateColor = com.google.android.libraries.navigation.internal.rf.u_2.a(0);
      endColor = com.google.android.libraries.navigation.internal.rf.u_2.a(0);
    } else if (item.c() == com.google.android.libraries.navigation.internal.hc.b_2.a_2.a_3.EXIT_NAV_AND_ETA_SHARING) {
      // For ETA sharing, stateColor and endColor are built from the same E and D ids, as two
      // separate pair objects with equal content.
      int exitColorId = com.google.android.libraries.navigation.internal.ar.a_2.E;
      com.google.android.libraries.navigation.internal.rf.n_2 exitColor =
          com.google.android.libraries.navigation.internal.rf.a_2.b(exitColorId);
      int explainerColorId = com.google.android.libraries.navigation.internal.ar.a_2.D;
      stateColor = com.google.android.libraries.navigation.internal.bi.i_2.a(exitColor,
          com.google.android.libraries.navigation.internal.rf.a_2.b(explainerColorId));
      endColor = com.google.android.libraries.navigation.internal.bi.i_2.a(
          com.google.android.libraries.navigation.internal.rf.a_2.b(exitColorId),
          com.google.android.libraries.navigation.internal.rf.a_2.b(explainerColorId));
    } else {
      // Default branch: the state pair is (H, e) and the end pair is (t, q).
      stateColor = com.google.android.libraries.navigation.internal.bi.i_2.a(
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.H),
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.e));
      endColor = com.google.android.libraries.navigation.internal.bi.i_2.a(
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.t),
          com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.q));
    }

    // The two fixed sizes, 1.0 and 32.0, are the same for every kind; only the color pairs change.
    return com.google.android.libraries.navigation.internal.ed.a_2.a(stateColor, endColor,
        com.google.android.libraries.navigation.internal.rf.b_2.a(1.0),
        com.google.android.libraries.navigation.internal.rf.b_2.a(32.0));
  }

  /**
   * Builds a container that holds a tinted icon and two text views. stateTintColors tints the icon
   * and colors both texts. textApperance supplies the first text, and colorForIconAndText supplies
   * the second text along with its ax.a binding. Width, height and padding depend on the shared
   * predicate. The varargs modifiers are applied last to the whole container, so callers can add
   * ids or alpha without touching its parts. c_2 uses it with alpha 0 for its hidden text.
   */
  protected static com.google.android.libraries.navigation.internal.ra.h_2 a(
      cy stateTintColors,
      cy textApperance,
      cy colorForIconAndText,
      com.google.android.libraries.navigation.internal.ra.k_2... modifiers) {
    // The -2 value set the first text layout's width and height; the second text layout and the
    // icon-free parts reuse the same property objects.
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.qw.b_2 widthProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(widthProperty, wrapContent);
    com.google.android.libraries.navigation.internal.qw.b_2 heightProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(heightProperty, wrapContent);
    // The first text gets rule 14 with no anchor view; the second text also gets rule 14 in
    // addition to its rule 3 placement.
    com.google.android.libraries.navigation.internal.ra.aa_2 align =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            new com.google.android.libraries.navigation.internal.qw.bs[] {
                com.google.android.libraries.navigation.internal.qw.bs.a(14, null)});
    com.google.android.libraries.navigation.internal.ra.l_2 baseText =
        com.google.android.libraries.navigation.internal.at.d_2.a();
    com.google.android.libraries.navigation.internal.ra.aa_2 secondaryText =
        com.google.android.libraries.navigation.internal.at.d_2.c();
    com.google.android.libraries.navigation.internal.rf.b_2 textSize =
        com.google.android.libraries.navigation.internal.rf.b_2.a(18.0);
    com.google.android.libraries.navigation.internal.qw.b_2 textSizeProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE;
    com.google.android.libraries.navigation.internal.ra.aa_2 txtSize = cb_2.a(textSizeProperty, textSize);
    // Font padding is turned off for both text layouts, so each line is measured without the extra
    // top and bottom spacing.
    Boolean noFontPadding = Boolean.FALSE;
    com.google.android.libraries.navigation.internal.qw.b_2 fontPaddingProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING;
    com.google.android.libraries.navigation.internal.ra.aa_2 padding = cb_2.a(fontPaddingProperty, noFontPadding);
    com.google.android.libraries.navigation.internal.qw.b_2 textColorProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR;
    // The same stateTintColors binding is used for this text color, the icon TINT below and the
    // second text's color, so all three change together.
    com.google.android.libraries.navigation.internal.ra.aa_2 apperance = cb_2.a(textColorProperty, stateTintColors);
    com.google.android.libraries.navigation.internal.qw.b_2 textProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.TEXT;

    // layout on which the text will appear
    com.google.android.libraries.navigation.internal.ra.h_2 textlayout =
        com.google.android.libraries.navigation.internal.qw.i_2.h(
            width,
            height,
            align,
            baseText,
            secondaryText,
            txtSize,
            padding,
            apperance,
            cb_2.a(textProperty, textApperance));

    // Places the icon with rules 0 and 8 against textlayout.c(), and the second text uses rule 3
    // against the same key. textlayout must therefore be built before both, and its c() value must
    // stay stable.
    com.google.android.libraries.navigation.internal.ra.aa_2 constraints =
        com.google.android.libraries.navigation.internal.qw.i_2.a(
            com.google.android.libraries.navigation.internal.qw.bs.a(0, textlayout.c()),
            com.google.android.libraries.navigation.internal.qw.bs.a(8, textlayout.c()));

    // Icon width and height both use e (32), so the icon is square; only its end padding of 8
    // separates it from the text.
    com.google.android.libraries.navigation.internal.rf.b_2 iconSize = e;
    com.google.android.libraries.navigation.internal.ra.aa_2 w = cb_2.a(widthProperty, iconSize);
    com.google.android.libraries.navigation.internal.ra.aa_2 h = cb_2.a(heightProperty, iconSize);
    com.google.android.libraries.navigation.internal.rf.b_2 endPadding =
        com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.qw.b_2 paddingEndProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END;
    com.google.android.libraries.navigation.internal.ra.aa_2 end = cb_2.a(paddingEndProperty, endPadding);
    com.google.android.libraries.navigation.internal.ra.aa_2 color =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TINT, stateTintColors);

    // A new ar is created on each call, so every built layout gets its own SRC object instead of
    // sharing one.
    ar src = new ar();
    com.google.android.libraries.navigation.internal.ra.h_2 iconSpec =
        com.google.android.libraries.navigation.internal.qw.i_2.b(
            constraints, w, h, end, color,
            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, src));

    // layout on which the second text will appear
    com.google.android.libraries.navigation.internal.ra.h_2 textlayout2 =
        com.google.android.libraries.navigation.internal.qw.i_2.h(
            ax.a(cb_2.a(colorForIconAndText)),
            cb_2.a(widthProperty, wrapContent),
            cb_2.a(heightProperty, wrapContent),
            com.google.android.libraries.navigation.internal.qw.i_2.a(
                com.google.android.libraries.navigation.internal.qw.bs.a(3, textlayout.c()),
                com.google.android.libraries.navigation.internal.qw.bs.a(14, null)),
            com.google.android.libraries.navigation.internal.at.d_2.a(),
            com.google.android.libraries.navigation.internal.at.d_2.c(),
            cb_2.a(textSizeProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(18.0)),
            cb_2.a(fontPaddingProperty, noFontPadding),
            cb_2.a(textColorProperty, stateTintColors),
            cb_2.a(textProperty, colorForIconAndText));

    // The width is chosen per item and per context. For example, when ah_2.a(context) is true and
    // k() is false, the width is -2 (wrapContent). If either condition fails, the width is -1
    // (matchParent). k() is unboxed through booleanValue, so a null value throws.
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutWidth =
        cb_2.a(
            widthProperty,
            (item, context) ->
                com.google.android.libraries.navigation.internal.qw.ah_2.a(context)
                        && !item.k().booleanValue()
                    ? -2
                    : -1);

    // The height is always -1, whatever the predicate says.
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutHeight =
        cb_2.a(heightProperty, Integer.valueOf(-1));

    // When the predicate holds, the start and end padding are 8 each; otherwise both are 2.
    cy isTabletAndNotDisabled =
        da_2.a((item, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context) && !item.k());
    com.google.android.libraries.navigation.internal.rf.b_2 startPadding =
        com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.qw.b_2 paddingStartProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START;

    // Children go in this order: the marker-a grouping, the icon, the first text, then the second
    // text. The icon's and second text's rules point at textlayout through c(), not through this
    // order. The modifiers are applied after the container is built, so they can override any
    // property set above.
    return (com.google.android.libraries.navigation.internal.ra.h_2)
        com.google.android.libraries.navigation.internal.qw.i_2.e(
                layoutWidth,
                layoutHeight,
                cb_2.a(
                    isTabletAndNotDisabled,
                    com.google.android.libraries.navigation.internal.ra.l_2.a(
                        cb_2.a(paddingStartProperty, startPadding),
                        cb_2.a(paddingEndProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0))),
                    com.google.android.libraries.navigation.internal.ra.l_2.a(
                        cb_2.a(paddingStartProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(2.0)),
                        cb_2.a(paddingEndProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(2.0)))),
                com.google.android.libraries.navigation.internal.qw.i_2.a(a),
                iconSpec,
                textlayout,
                textlayout2)
            .a(modifiers);
  }

  /**
   * Builds the default content for a template. Width comes from ah_2.a, height is -1, and the
   * background comes from ak_2.a. The icon-and-text content is built with a null tint, so the
   * private builder falls back to the an.a tint for both icon and text. e_2 passes this result
   * into the row builder.
   */
  protected final com.google.android.libraries.navigation.internal.ra.h_2<T> b() {
    ah_2 widthValue = ah_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 w =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, widthValue);
    Integer matchParent = -1;
    com.google.android.libraries.navigation.internal.ra.aa_2 h =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, matchParent);
    ak_2 background = ak_2.a;

    return com.google.android.libraries.navigation.internal.qw.i_2.a(
        new com.google.android.libraries.navigation.internal.ra.k_2[] {
            w,
            h,
            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND, background),
            a(null, al_2.a)});
  }

  /**
   * Builds a horizontal icon-plus-text block. The image comes first and then a text capped to a
   * share of the width. Both take the given tint colors, or an.a when tintColors is null. The
   * block is centered with gravity 17, and its outer padding depends on the shared predicate. The
   * modifiers are applied to the returned container. b() and the card builder both call it with
   * al_2.a as the text.
   */
  private static com.google.android.libraries.navigation.internal.ra.h_2 a(
      com.google.android.libraries.navigation.internal.rf.n_2 tintColors,
      cy textAppearance,
      com.google.android.libraries.navigation.internal.ra.k_2... modifiers) {
    // Container width comes from ao.a, and its height fills the parent with -1.
    ao widthValue = ao.a;
    com.google.android.libraries.navigation.internal.qw.b_2 widthProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 iconW = cb_2.a(widthProperty, widthValue);
    Integer matchParent = -1;
    com.google.android.libraries.navigation.internal.qw.b_2 heightProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 iconH = cb_2.a(heightProperty, matchParent);
    cy isTabletAndNotDisabled =
        da_2.a((item, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context) && !item.k());
    com.google.android.libraries.navigation.internal.rf.b_2 startPadding =
        com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.qw.b_2 paddingStartProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START;
    com.google.android.libraries.navigation.internal.ra.aa_2 start = cb_2.a(paddingStartProperty, startPadding);
    com.google.android.libraries.navigation.internal.rf.b_2 endPadding =
        com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
    com.google.android.libraries.navigation.internal.qw.b_2 paddingEndProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END;
    // When the predicate holds, the padding is 8 on both sides; otherwise it is 6 on both sides.
    // This is a different fallback from the 2 used by the static text-and-icon builder.
    com.google.android.libraries.navigation.internal.ra.l_2 tabletPadding =
        cb_2.a(
            isTabletAndNotDisabled,
            com.google.android.libraries.navigation.internal.ra.l_2.a(
                start, cb_2.a(paddingEndProperty, endPadding)),
            com.google.android.libraries.navigation.internal.ra.l_2.a(
                cb_2.a(paddingStartProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(6.0)),
                cb_2.a(paddingEndProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(6.0))));

    // The value 17 is passed as the container's GRAVITY, as the local name center says.
    Integer center = 17;
    com.google.android.libraries.navigation.internal.ra.aa_2 gravity =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY, center);
    com.google.android.libraries.navigation.internal.ra.ae_2 grouped =
        com.google.android.libraries.navigation.internal.qw.i_2.a(a);

    // Wraps a binding made from a fresh ar, with the flag true and no extra modifiers. That ar is
    // a separate instance from the one used as the image SRC below.
    com.google.android.libraries.navigation.internal.ra.ac_2 constraints =
        com.google.android.libraries.navigation.internal.ra.ac_2.a(
            cb_2.a(new ar()), true, new com.google.android.libraries.navigation.internal.ra.k_2[0]);

    // The image is square at e (32) per side, with padding 4 at the start and 8 at the end. The
    // static text-and-icon builder sets only the end padding.
    com.google.android.libraries.navigation.internal.rf.b_2 iconSize = e;
    com.google.android.libraries.navigation.internal.ra.aa_2 width = cb_2.a(widthProperty, iconSize);
    com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(heightProperty, iconSize);
    com.google.android.libraries.navigation.internal.ra.aa_2 start2 =
        cb_2.a(paddingStartProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(4.0));
    com.google.android.libraries.navigation.internal.ra.aa_2 end =
        cb_2.a(paddingEndProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0));
    com.google.android.libraries.navigation.internal.ra.aa_2 tints;
    // A null tint means the caller wants the default an.a binding; a non-null tint is used for
    // every item. Text color follows the same rule below, so icon and text always match.
    if (tintColors == null) {
      an defaultTint = an.a;
      tints = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TINT, defaultTint);
    } else {
      tints = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TINT, tintColors);
    }
    ar src = new ar();

    // layout on which icon will be shown
    com.google.android.libraries.navigation.internal.ra.h_2 imagelayout =
        com.google.android.libraries.navigation.internal.qw.i_2.b(
            constraints, width, height, start2, end, tints,
            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, src));

    com.google.android.libraries.navigation.internal.ra.aa_2 w = cb_2.a(widthProperty, Integer.valueOf(-2));
    com.google.android.libraries.navigation.internal.ra.aa_2 h = cb_2.a(heightProperty, Integer.valueOf(-2));
    // MAX_WIDTH comes from c_2.a applied to a new s_2 with the factor 0.33F, which keeps long text
    // from pushing the image out.
    com.google.android.libraries.navigation.internal.rf.ad_2 maxWidth =
        com.google.android.libraries.navigation.internal.rf.c_2.a(
            new com.google.android.libraries.navigation.internal.rf.s_2(), Float.valueOf(0.33F));
    com.google.android.libraries.navigation.internal.ra.aa_2 max =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MAX_WIDTH, maxWidth);
    // The text has an end padding of only 4; the image's end padding of 8 already separates the
    // two.
    com.google.android.libraries.navigation.internal.ra.aa_2 textEnd =
        cb_2.a(paddingEndProperty, com.google.android.libraries.navigation.internal.rf.b_2.a(4.0));
    com.google.android.libraries.navigation.internal.ra.l_2 baseText =
        com.google.android.libraries.navigation.internal.at.d_2.a();
    com.google.android.libraries.navigation.internal.ra.aa_2 secondaryText =
        com.google.android.libraries.navigation.internal.at.d_2.c();
    com.google.android.libraries.navigation.internal.rf.b_2 textSize =
        com.google.android.libraries.navigation.internal.rf.b_2.a(18.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 txtSize =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE, textSize);
    Boolean noFontPadding = Boolean.FALSE;
    com.google.android.libraries.navigation.internal.ra.aa_2 padding =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING, noFontPadding);
    com.google.android.libraries.navigation.internal.ra.aa_2 apperance;
    if (tintColors == null) {
      an defaultTint = an.a;
      apperance = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR, defaultTint);
    } else {
      apperance = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_COLOR, tintColors);
    }

    // layout on which the icon text appears
    com.google.android.libraries.navigation.internal.ra.h_2 textLayout =
        com.google.android.libraries.navigation.internal.qw.i_2.h(
            w,
            h,
            max,
            textEnd,
            baseText,
            secondaryText,
            txtSize,
            padding,
            apperance,
            cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, textAppearance));

    // The image layout is listed before the text layout, and the modifiers are applied to this
    // whole container, after its own properties.
    return (com.google.android.libraries.navigation.internal.ra.h_2)
        com.google.android.libraries.navigation.internal.qw.i_2.c(
                iconW, iconH, tabletPadding, gravity, grouped, imagelayout, textLayout)
            .a(modifiers);
  }

  /**
   * Builds one row entry. It has the fixed height d (56), a start padding from ap.a and an end
   * padding of 16, and it holds a clickable child that fills it. The child gets the ON_CLICK
   * binding from as.a and the af_2.a UE3 params. Callers' modifiers go onto that child, not onto
   * the row.
   */
  protected static com.google.android.libraries.navigation.internal.ra.h_2 a(
      com.google.android.libraries.navigation.internal.ra.k_2... modifiers) {
    com.google.android.libraries.navigation.internal.rf.b_2 rowHeight = d;
    com.google.android.libraries.navigation.internal.qw.b_2 heightProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(heightProperty, rowHeight);

    // Despite its local name, this is the same tablet-context-and-not-k() predicate used by the
    // other builders.
    cy isBinding =
        da_2.a((item, context) -> com.google.android.libraries.navigation.internal.qw.ah_2.a(context) && !item.k());
    Integer wrapContent = -2;
    com.google.android.libraries.navigation.internal.qw.b_2 widthProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 w = cb_2.a(widthProperty, wrapContent);
    Float noWeight = 0.0F;
    com.google.android.libraries.navigation.internal.qw.b_2 weightProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT;
    // When the predicate holds, the row wraps its content with weight 0. Otherwise the width is 0
    // with weight 1, so the size comes only from the weight. For example, three entries that all
    // fail the predicate each get one third of the weighted space.
    com.google.android.libraries.navigation.internal.ra.l_2 width =
        cb_2.a(
            isBinding,
            com.google.android.libraries.navigation.internal.ra.l_2.a(w, cb_2.a(weightProperty, noWeight)),
            com.google.android.libraries.navigation.internal.ra.l_2.a(
                cb_2.a(widthProperty, Integer.valueOf(0)),
                cb_2.a(weightProperty, Float.valueOf(1.0F))));

    // Start padding is bound per item through ap.a, while the end padding is a fixed 16.
    ap startPadding = ap.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 start =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, startPadding);
    com.google.android.libraries.navigation.internal.rf.b_2 endPadding =
        com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
    com.google.android.libraries.navigation.internal.ra.aa_2 end =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, endPadding);

    Integer matchParent = -1;
    // The clickable child takes -1 for both width and height, so the whole row area responds to
    // clicks.
    com.google.android.libraries.navigation.internal.ra.aa_2 buttonW = cb_2.a(widthProperty, matchParent);
    com.google.android.libraries.navigation.internal.ra.aa_2 buttonH = cb_2.a(heightProperty, matchParent);
    cy clickBinding = com.google.android.libraries.navigation.internal.qw.i_2.a(as.a);
    com.google.android.libraries.navigation.internal.ra.aa_2 click =
        cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, clickBinding);
    af_2 extraParams = af_2.a;

    // The modifiers are applied inside the inner clickable child through its .a(modifiers) call.
    // That is how b_2 and e_2 place their card or content and the marker b on the part that
    // receives the click.
    return com.google.android.libraries.navigation.internal.qw.i_2.a(
        new com.google.android.libraries.navigation.internal.ra.k_2[] {
            height,
            width,
            start,
            end,
            (com.google.android.libraries.navigation.internal.ra.h_2)
                com.google.android.libraries.navigation.internal.qw.i_2.a(
                        new com.google.android.libraries.navigation.internal.ra.k_2[] {
                            buttonW,
                            buttonH,
                            click,
                            cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, extraParams)})
                    .a(modifiers)});
  }

  /**
   * Builds a card whose background uses stateColor and whose content uses defaultColor as the tint
   * for the icon-and-text block. The card has corner radius c and elevation from ag_2.a. When
   * icon.c() is true, the card holds the view from icon.a() with am.a; otherwise ra.n_2.a() takes
   * its place. The content block uses al_2.a as its text.
   */
  protected final com.google.android.libraries.navigation.internal.ra.h_2<T> a(
      com.google.android.libraries.navigation.internal.rf.n_2 stateColor,
      com.google.android.libraries.navigation.internal.rf.n_2 defaultColor,
      com.google.android.libraries.navigation.internal.aap.ax<
              com.google.android.libraries.navigation.internal.qw.bl_2<
                  com.google.android.libraries.navigation.internal.bl.a_2>>
          icon) {
    // Card width comes from ad_2.a, and its height fills the parent with -1.
    ad_2 widthValue = ad_2.a;
    com.google.android.libraries.navigation.internal.qw.b_2 widthProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutWidth = cb_2.a(widthProperty, widthValue);
    Integer matchParent = -1;
    com.google.android.libraries.navigation.internal.qw.b_2 heightProperty =
        com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
    com.google.android.libraries.navigation.internal.ra.aa_2 layoutHeight = cb_2.a(heightProperty, matchParent);
    // The corner radius is c (28), the same size a_2 passes to rf.aj_2 for its progress drawable.
    com.google.android.libraries.navigation.internal.rf.b_2 cornerRadius = c;
    com.google.android.libraries.navigation.internal.ra.aa_2 corner =
        cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.CARD_CORNER_RADIUS, cornerRadius);
    ag_2 cardE = ag_2.a;
    com.google.android.libraries.navigation.internal.ra.aa_2 elevation =
        cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.CARD_ELEVATION, cardE);
    // Only the card background uses stateColor; defaultColor goes to the inner content as its
    // tint.
    com.google.android.libraries.navigation.internal.ra.aa_2 backgroundColor =
        cb_2.a(com.google.android.libraries.navigation.internal.rc.a_2.CARD_BACKGROUND_COLOR, stateColor);
    // The inner container has width aj_2.a and height -1, and it holds the optional icon before
    // the content block.
    return com.google.android.libraries.navigation.internal.rc.e_2.a(
        layoutWidth,
        layoutHeight,
        corner,
        elevation,
        backgroundColor,
        com.google.android.libraries.navigation.internal.qw.i_2.e(
            cb_2.a(widthProperty, aj_2.a),
            cb_2.a(heightProperty, matchParent),
            icon.c()
                ? com.google.android.libraries.navigation.internal.qw.i_2.a(icon.a(), am.a)
                : com.google.android.libraries.navigation.internal.ra.n_2.a(),
            a(defaultColor, al_2.a)));
  }

  /**
   * Adds a d_2 template bound to the whole model, as opposed to the per-item templates added by
   * the other static a.
   */
  public static void a(
      com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder,
      com.google.android.libraries.navigation.internal.hc.b_2 model) {
    builder.a(new d_2(), model);
  }

  /**
   * Chooses the template for one item from its runtime type and a flag. A c_2 item with p() false
   * gets c_2, and a c_2 item with p() true gets f_2. Any other item gets b_2 when o() is true and
   * e_2 otherwise. Each path adds exactly one template to the builder.
   */
  public static void a(
      com.google.android.libraries.navigation.internal.hc.b_2.a_2 menu,
      com.google.android.libraries.navigation.internal.qw.bl_2.a_2 builder) {
    if (menu instanceof com.google.android.libraries.navigation.internal.hc.b_2.c_2) {
      com.google.android.libraries.navigation.internal.hc.b_2.c_2 item =
          (com.google.android.libraries.navigation.internal.hc.b_2.c_2) menu;
      // With p() false the plain c_2 card is used, and the early return keeps the f_2 call below
      // from also running.
      if (!item.p()) {
        builder.a(new c_2(), item);
        return;
      }
      builder.a(new f_2(), item);
    } else {
      // o() true selects b_2, which shows only a card; the early return skips e_2.
      if (menu.o()) {
        builder.a(new b_2(), menu);
        return;
      }
      builder.a(new e_2(), menu);
    }
  }

  /**
   * Template for a progress bar bound to a bl.a_2 model. Its drawable is built from a start color
   * pair and an end color pair given once, at construction. c_2 and f_2 pass it in as the card
   * icon.
   */
  static class a_2
      extends com.google.android.libraries.navigation.internal.qw.bl_2<
          com.google.android.libraries.navigation.internal.bl.a_2> {
    private final com.google.android.libraries.navigation.internal.rf.n_2 a;
    private final com.google.android.libraries.navigation.internal.rf.n_2 b;

    /**
     * The colors go to the superclass constructor and are also kept in fields a and b, because a()
     * reads them from the fields.
     */
    public a_2(
        com.google.android.libraries.navigation.internal.rf.n_2 start,
        com.google.android.libraries.navigation.internal.rf.n_2 end) {
      super(start, end);
      this.a = start;
      this.b = end;
    }

    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.bl.a_2>
        a() {
      // Each color is wrapped in da_2.a, so the two bindings give the same colors for every model.
      return a(da_2.a(a), da_2.a(b));
    }

    private static com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.bl.a_2>
        a(
            cy<com.google.android.libraries.navigation.internal.bl.a_2,
                    com.google.android.libraries.navigation.internal.rf.n_2>
                stateColors,
            cy<com.google.android.libraries.navigation.internal.bl.a_2,
                    com.google.android.libraries.navigation.internal.rf.n_2>
                endColors) {
      // The progress bar view is created from s.g_2.f and then given a height of -1 and alignment
      // rules.
      com.google.android.libraries.navigation.internal.ra.s_2 progressBar =
          com.google.android.libraries.navigation.internal.qw.i_2.a(
              com.google.android.libraries.navigation.internal.s.g_2.f);
      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.ra.aa_2 height =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, matchParent);
      // Rules 18 and 19 both point at the shared marker ae_2.a, the same marker that the content
      // containers carry. That keeps the bar aligned with the content.
      com.google.android.libraries.navigation.internal.qw.bu marker = ae_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 alignment =
          com.google.android.libraries.navigation.internal.qw.i_2.a(
              com.google.android.libraries.navigation.internal.qw.bs.a(18, marker),
              com.google.android.libraries.navigation.internal.qw.bs.a(19, marker));
      // The drawable is built from both color bindings; au receives the bindings, not resolved
      // colors.
      au progressDrawable = new au(stateColors, endColors);
      com.google.android.libraries.navigation.internal.ra.aa_2 drawable =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PROGRESS_DRAWABLE, progressDrawable);
      // The PROGRESS value comes from at.a and the MAX value from av.a, so the fill level is bound
      // per model and not fixed.
      at progressValue = at.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 progress =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PROGRESS, progressValue);
      av maxValue = av.a;
      return com.google.android.libraries.navigation.internal.qw.i_2.d(
          progressBar, height, alignment, drawable, progress,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MAX, maxValue));
    }

    /**
     * Resolves both color bindings for the model and builds an rf.aj_2 from them and size c. Each
     * resolved value is cast to n_2, so a binding that yields another type throws
     * ClassCastException.
     */
    static com.google.android.libraries.navigation.internal.rf.z_2 access$2100(
        cy stateColors, cy endColors, com.google.android.libraries.navigation.internal.bl.a_2 model) {
      return new com.google.android.libraries.navigation.internal.rf.aj_2(
          (com.google.android.libraries.navigation.internal.rf.n_2) stateColors.a(model),
          (com.google.android.libraries.navigation.internal.rf.n_2) endColors.a(model),
          ae_2.c);
    }
  }

  /**
   * Template bound to the whole hc.b_2 model; ae_2.a(builder, model) adds it.
   */
  static class d_2
      extends com.google.android.libraries.navigation.internal.qw.bl_2<
          com.google.android.libraries.navigation.internal.hc.b_2> {

    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2>
        a() {
      // Width and height are both 0, so with the weight of 1 below the view's size comes only from
      // the weight.
      com.google.android.libraries.navigation.internal.rf.b_2 zeroWidth =
          com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 width =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, zeroWidth);
      com.google.android.libraries.navigation.internal.rf.b_2 zeroHeight =
          com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 height =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, zeroHeight);
      Float weightValue = 1.0F;
      // The last argument is a binding built by qw.i_2.b from the same predicate used elsewhere,
      // here evaluated on the model instead of an item.
      return com.google.android.libraries.navigation.internal.qw.i_2.i(
          width,
          height,
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT, weightValue),
          com.google.android.libraries.navigation.internal.qw.i_2.b(
              (model, context) ->
                  com.google.android.libraries.navigation.internal.qw.ah_2.a(context) && !model.k()));
    }
  }

  /**
   * Variant of c_2 for items with p() true. It keeps c_2's card and row, but uses the m and o
   * colors in both orders.
   */
  static class f_2 extends ae_2.c_2 {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.c_2>
        a() {
      // The progress pair is (m, o) and the icon pair is (o, m). The same two ids are swapped
      // between them.
      int primaryId = com.google.android.libraries.navigation.internal.ar.a_2.m;
      com.google.android.libraries.navigation.internal.rf.n_2 primary =
          com.google.android.libraries.navigation.internal.rf.a_2.b(primaryId);
      int secondaryId = com.google.android.libraries.navigation.internal.ar.a_2.o;
      com.google.android.libraries.navigation.internal.bi.b_2 progressBarColors =
          com.google.android.libraries.navigation.internal.bi.i_2.a(
              primary, com.google.android.libraries.navigation.internal.rf.a_2.b(secondaryId));
      com.google.android.libraries.navigation.internal.bi.b_2 iconColors =
          com.google.android.libraries.navigation.internal.bi.i_2.a(
              com.google.android.libraries.navigation.internal.rf.a_2.b(secondaryId),
              com.google.android.libraries.navigation.internal.rf.a_2.b(primaryId));

      // The progress pair serves as the progress start colors and as the card background. The
      // swapped pair serves as the progress end colors and, through da_2.a, as the background
      // view's color.
      return a(new ae_2.a_2(progressBarColors, iconColors), progressBarColors, da_2.a(iconColors));
    }
  }

  /**
   * Template for c_2 items with p() false. It places a card with a progress-bar icon over a
   * colored background view inside a clickable row.
   */
  static class c_2 extends ae_2<com.google.android.libraries.navigation.internal.hc.b_2.c_2> {

    /**
     * This field hides ae_2.e inside c_2, so any e in c_2's code means this predicate and not the
     * 32 size.
     */
    static final cy<com.google.android.libraries.navigation.internal.hc.b_2.c_2, Boolean> e =
        da_2.a(
            (item, context) ->
                com.google.android.libraries.navigation.internal.qw.ah_2.a(context) && !item.k());

    @Override
    protected com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.c_2>
        a() {
      // Colors g and h serve as the progress start and end colors. g is also the card background,
      // and h colors the background view.
      com.google.android.libraries.navigation.internal.rf.n_2 progressBarColorStart =
          com.google.android.libraries.navigation.internal.rf.a_2.b(
              com.google.android.libraries.navigation.internal.ar.a_2.g);
      com.google.android.libraries.navigation.internal.rf.n_2 progressBarColorEnd =
          com.google.android.libraries.navigation.internal.rf.a_2.b(
              com.google.android.libraries.navigation.internal.ar.a_2.h);
      return a(
          new ae_2.a_2(progressBarColorStart, progressBarColorEnd),
          progressBarColorStart,
          da_2.a(progressBarColorEnd));
    }

    /**
     * Shared by c_2 and f_2. It builds the card from the icon, the background color and the H text
     * color, then passes that card as a modifier to the private row builder. The card therefore
     * ends up inside the clickable view.
     */
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.c_2>
        a(
            com.google.android.libraries.navigation.internal.qw.bl_2<
                    com.google.android.libraries.navigation.internal.bl.a_2>
                icon,
            com.google.android.libraries.navigation.internal.rf.n_2 backgroundStateColor,
            cy<com.google.android.libraries.navigation.internal.hc.b_2.c_2,
                    com.google.android.libraries.navigation.internal.rf.n_2>
                iconColor) {
      // H is used both as the card content tint and as the tint of the hidden text layout in the
      // row.
      int textColorId = com.google.android.libraries.navigation.internal.ar.a_2.H;
      // ax.c(icon) wraps the given icon; a null icon here is not guarded.
      return a(
          com.google.android.libraries.navigation.internal.rf.a_2.b(textColorId),
          iconColor,
          a(
              backgroundStateColor,
              com.google.android.libraries.navigation.internal.rf.a_2.b(textColorId),
              com.google.android.libraries.navigation.internal.aap.ax.c(icon)));
    }

    /**
     * Builds c_2's row from three parts. A background layer holds a view colored by
     * defaultIconColor and a hidden text block tinted with defaultButtonColor. On top of that sits
     * a full-size clickable view that receives the modifiers, which is where the card goes. Width
     * and padding follow the same predicate rules as the static row builder.
     */
    private final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.c_2>
        a(
            com.google.android.libraries.navigation.internal.rf.n_2 defaultButtonColor,
            cy<com.google.android.libraries.navigation.internal.hc.b_2.c_2,
                    com.google.android.libraries.navigation.internal.rf.n_2>
                defaultIconColor,
            com.google.android.libraries.navigation.internal.ra.k_2<
                    com.google.android.libraries.navigation.internal.hc.b_2.c_2>...
                modifiers) {
      // Neither clipping to children nor clipping to padding is applied, here or on the background
      // layer. Content can therefore draw outside its bounds and padding.
      Boolean noClip = Boolean.FALSE;
      com.google.android.libraries.navigation.internal.qw.b_2 clipChildrenProperty =
          com.google.android.libraries.navigation.internal.qw.b_2.CLIP_CHILDREN;
      com.google.android.libraries.navigation.internal.ra.aa_2 clip = cb_2.a(clipChildrenProperty, noClip);
      com.google.android.libraries.navigation.internal.ra.aa_2 clipPadding =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLIP_TO_PADDING, noClip);
      // Uses ae_2.d for the height; the ae_2 prefix is not required here, but e would not work the
      // same way because c_2.e hides the outer field.
      com.google.android.libraries.navigation.internal.rf.b_2 rowHeight = ae_2.d;
      com.google.android.libraries.navigation.internal.qw.b_2 heightProperty =
          com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
      com.google.android.libraries.navigation.internal.ra.aa_2 height = cb_2.a(heightProperty, rowHeight);

      // Same width choice as the static row builder: wrap with weight 0 when the predicate holds,
      // else width 0 with weight 1.
      cy isTabletAndNotDisabled = e;
      Integer wrapContent = -2;
      com.google.android.libraries.navigation.internal.qw.b_2 widthProperty =
          com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
      com.google.android.libraries.navigation.internal.ra.aa_2 w = cb_2.a(widthProperty, wrapContent);
      Float zero = 0.0F;
      com.google.android.libraries.navigation.internal.qw.b_2 weightProperty =
          com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT;
      com.google.android.libraries.navigation.internal.ra.l_2 width =
          cb_2.a(
              isTabletAndNotDisabled,
              com.google.android.libraries.navigation.internal.ra.l_2.a(w, cb_2.a(weightProperty, zero)),
              com.google.android.libraries.navigation.internal.ra.l_2.a(
                  cb_2.a(widthProperty, Integer.valueOf(0)),
                  cb_2.a(weightProperty, Float.valueOf(1.0F))));

      // Start padding is bound per item through aw.a; the end padding is a fixed 16.
      aw startPadding = aw.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 start =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, startPadding);
      com.google.android.libraries.navigation.internal.rf.b_2 endPadding =
          com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
      com.google.android.libraries.navigation.internal.ra.aa_2 end =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, endPadding);
      com.google.android.libraries.navigation.internal.ra.aa_2 finalData = cb_2.a(clipChildrenProperty, noClip);
      // The background layer is given qw.i_2.e(az.a) alongside its no-clip setting.
      com.google.android.libraries.navigation.internal.ra.aa_2 containerKey =
          com.google.android.libraries.navigation.internal.qw.i_2.e(az.a);

      Integer matchParent = -1;
      com.google.android.libraries.navigation.internal.ra.aa_2 containerW = cb_2.a(widthProperty, matchParent);
      com.google.android.libraries.navigation.internal.ra.aa_2 containerH = cb_2.a(heightProperty, matchParent);
      // The background view uses id ft.c_2.C and the hidden text block uses ft.c_2.D. That text
      // block comes from the static text-and-icon builder with ay.a and bb_2.a as its texts and
      // alpha 0, so it is not visible.
      Integer backgroundId = com.google.android.libraries.navigation.internal.ft.c_2.C;
      com.google.android.libraries.navigation.internal.qw.b_2 idProperty =
          com.google.android.libraries.navigation.internal.qw.b_2.ID;

      // background view and hidden text layout
      com.google.android.libraries.navigation.internal.ra.h_2 bgLayout =
          com.google.android.libraries.navigation.internal.qw.i_2.a(
              new com.google.android.libraries.navigation.internal.ra.k_2[] {
                  finalData,
                  containerKey,
                  containerW,
                  containerH,
                  com.google.android.libraries.navigation.internal.qw.i_2.a(
                      new com.google.android.libraries.navigation.internal.ra.k_2[] {
                          cb_2.a(idProperty, backgroundId),
                          cb_2.a(widthProperty, matchParent),
                          cb_2.a(heightProperty, matchParent),
                          cb_2.a(
                              com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR,
                              defaultIconColor)}),
                  ae_2.a(
                      da_2.a(defaultButtonColor),
                      ay.a,
                      bb_2.a,
                      cb_2.a(idProperty, Integer.valueOf(com.google.android.libraries.navigation.internal.ft.c_2.D)),
                      cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ALPHA, zero))});

      // The click view fills the row with -1 and gets ba_2.a as ON_CLICK, bd_2.a as UE3 params and
      // bc_2.a as the logged impression sink.
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonW = cb_2.a(widthProperty, matchParent);
      com.google.android.libraries.navigation.internal.ra.aa_2 buttonH = cb_2.a(heightProperty, matchParent);
      cy onclick = com.google.android.libraries.navigation.internal.qw.i_2.a(ba_2.a);
      com.google.android.libraries.navigation.internal.ra.aa_2 onClickAction =
          cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, onclick);
      bd_2 paramsValue = bd_2.a;
      com.google.android.libraries.navigation.internal.ra.aa_2 params =
          cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, paramsValue);
      bc_2 impressionSink = bc_2.a;

      // card clicks
      com.google.android.libraries.navigation.internal.ra.h_2 clickView =
          (com.google.android.libraries.navigation.internal.ra.h_2)
              com.google.android.libraries.navigation.internal.qw.i_2.a(
                      new com.google.android.libraries.navigation.internal.ra.k_2[] {
                          buttonW,
                          buttonH,
                          onClickAction,
                          params,
                          cb_2.a(
                              com.google.android.libraries.navigation.internal.bg.b_2.LOGGED_IMPRESSION_SINK,
                              impressionSink)})
                  .a(modifiers);
      // The background layer is listed before the click view, and the no-clip and size settings
      // sit on the root itself.
      return com.google.android.libraries.navigation.internal.qw.i_2.a(
          new com.google.android.libraries.navigation.internal.ra.k_2[] {
              clip,
              clipPadding,
              height,
              width,
              start,
              end,
              bgLayout,
              clickView});
    }

    /**
     * Returns size 0 when c_2.e holds for the item and 16 otherwise, the same choice as the outer
     * access$2500.
     */
    static Object access$2100(com.google.android.libraries.navigation.internal.hc.b_2.c_2 item) {
      if (e.a(item).booleanValue()) {
        return com.google.android.libraries.navigation.internal.rf.b_2.a(0.0);
      }
      return com.google.android.libraries.navigation.internal.rf.b_2.a(16.0);
    }
  }

  /**
   * Template for non-c_2 items with o() true. It puts a card with background g and content tint H,
   * and the aap.b_2.a icon value, inside the clickable row, together with marker b.
   */
  static class b_2 extends ae_2<com.google.android.libraries.navigation.internal.hc.b_2.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.a_2>
        a() {
      // aap.b_2.a is cast through a raw ax to the icon type; the card only adds an icon when its
      // c() is true.
      return ae_2.a(
          a(
              com.google.android.libraries.navigation.internal.rf.a_2.b(
                  com.google.android.libraries.navigation.internal.ar.a_2.g),
              com.google.android.libraries.navigation.internal.rf.a_2.b(
                  com.google.android.libraries.navigation.internal.ar.a_2.H),
              (com.google.android.libraries.navigation.internal.aap.ax<
                      com.google.android.libraries.navigation.internal.qw.bl_2<
                          com.google.android.libraries.navigation.internal.bl.a_2>>)
                  (com.google.android.libraries.navigation.internal.aap.ax)
                      com.google.android.libraries.navigation.internal.aap.b_2.a),
          com.google.android.libraries.navigation.internal.qw.i_2.a(ae_2.b));
    }
  }

  /**
   * Template for non-c_2 items with o() false. It puts the default content from b(), the
   * bi.d_2.h() modifier and marker b on the clickable child of the row.
   */
  static class e_2 extends ae_2<com.google.android.libraries.navigation.internal.hc.b_2.a_2> {
    @Override
    protected final com.google.android.libraries.navigation.internal.ra.h_2<
            com.google.android.libraries.navigation.internal.hc.b_2.a_2>
        a() {
      return ae_2.a(
          b(),
          com.google.android.libraries.navigation.internal.bi.d_2.h(),
          com.google.android.libraries.navigation.internal.qw.i_2.a(ae_2.b));
    }
  }
}
