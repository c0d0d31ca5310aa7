/*
 * Describes the card row used for a dz a_2 item as nested attribute lists. buildLayout assembles
 * three levels of containers: an outer one spanning the parent's width, a card with 4.0 top and
 * bottom margins and a background, and a clickable row holding a letter element, a label element
 * and a 24.0 by 24.0 icon element. Per-item values are bound through getter objects, because
 * buildLayout has no item to read: LetterLabel for the letter, ExtraGetter for the label,
 * IconGetter for the icon, SubtitleGetter for the content description and TitleGetter for the
 * click. a() returns the non-indented form.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;
import com.google.android.libraries.navigation.internal.rf.ao;

public class RowStyle extends bl_2<com.google.android.libraries.navigation.internal.dz.a_2> {
    /**
     * LetterLabel keeps no state, so this one instance is shared by every layout that buildLayout
     * returns.
     */
    private static final br<com.google.android.libraries.navigation.internal.dz.a_2, CharSequence> LETTER_TEXT = new LetterLabel();

    // The margin is the same whether or not the row is indented.
    private static ad_2 startMargin(boolean indented) {
        // The start margin is an empty ad_2 combination passed to c_2.a together with an 8.0
        // value; buildLayout applies it to the letter element.
        return com.google.android.libraries.navigation.internal.rf.c_2.a(com.google.android.libraries.navigation.internal.rf.c_2.a(new ad_2[]{}),
                com.google.android.libraries.navigation.internal.rf.b_2.a(8.0));
    }

    /**
     * Gives the default, non-indented layout; callers that need the indented variant call
     * buildLayout(true) directly.
     */
    @Override
    public com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.dz.a_2> a() {
        return buildLayout(false);
    }

    /**
     * Builds every attribute first and then nests them all in one expression at the end. indented
     * changes only the label's start margin, because startMargin gives the letter the same value
     * either way.
     */
    public static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.dz.a_2> buildLayout(boolean indented) {
        // -1 and -2 are Android's ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. The outer
        // and card containers take the full width and wrap their height, while the row wraps in
        // both directions.
        Integer matchParent = -1;
        com.google.android.libraries.navigation.internal.qw.b_2 widthAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH;
        aa_2 outerWidth = cb_2.a(widthAttr, matchParent);
        Integer wrapContent = -2;
        com.google.android.libraries.navigation.internal.qw.b_2 heightAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT;
        aa_2 outerHeight = cb_2.a(heightAttr, wrapContent);
        aa_2 cardWidth = cb_2.a(widthAttr, matchParent);
        aa_2 cardHeight = cb_2.a(heightAttr, wrapContent);
        // The 4.0 top and bottom margins apply to the card container, not to the row inside it.
        com.google.android.libraries.navigation.internal.rf.b_2 marginTopValue = com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
        aa_2 marginTop = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_TOP, marginTopValue);
        com.google.android.libraries.navigation.internal.rf.b_2 marginBottomValue = com.google.android.libraries.navigation.internal.rf.b_2.a(4.0);
        aa_2 marginBottom = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_BOTTOM, marginBottomValue);
        com.google.android.libraries.navigation.internal.bi.a_2 cardBackgroundDrawable = com.google.android.libraries.navigation.internal.bi.i_2.b(com.google.android.libraries.navigation.internal.s.d_2.e,
                com.google.android.libraries.navigation.internal.s.d_2.f);
        com.google.android.libraries.navigation.internal.qw.b_2 backgroundAttr = com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND;
        aa_2 cardBackground = cb_2.a(backgroundAttr, cardBackgroundDrawable);
        aa_2 rowWidth = cb_2.a(widthAttr, wrapContent);
        aa_2 rowHeight = cb_2.a(heightAttr, wrapContent);
        // The row gets 8.0 on both its start and its end; the icon below adds its own 8.0 on each
        // side inside that.
        com.google.android.libraries.navigation.internal.rf.b_2 rowMarginStartValue = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
        com.google.android.libraries.navigation.internal.qw.b_2 marginStartAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_START;
        aa_2 rowMarginStart = cb_2.a(marginStartAttr, rowMarginStartValue);
        com.google.android.libraries.navigation.internal.rf.b_2 rowMarginEndValue = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
        com.google.android.libraries.navigation.internal.qw.b_2 marginEndAttr = com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_MARGIN_END;
        aa_2 rowMarginEnd = cb_2.a(marginEndAttr, rowMarginEndValue);
        // 17 is Android's Gravity.CENTER, which is 16 for vertical combined with 1 for horizontal.
        // The same boxed value serves the row's gravity, the letter's gravity and layout gravity,
        // and the label's gravity.
        Integer center = 17;
        com.google.android.libraries.navigation.internal.qw.b_2 gravityAttr = com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY;
        aa_2 rowGravity = cb_2.a(gravityAttr, center);
        aa_2 rowBackground = cb_2.a(backgroundAttr,
                com.google.android.libraries.navigation.internal.bi.i_2.b(com.google.android.libraries.navigation.internal.s.d_2.c,
                com.google.android.libraries.navigation.internal.s.d_2.d));
        // The row's content description is bound to SubtitleGetter, so it is read from each item's
        // d() when the item is bound, not fixed here.
        SubtitleGetter contentDescriptionSource = SubtitleGetter.INSTANCE;
        aa_2 rowContentDescription = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, contentDescriptionSource);
        // The click binding is i_2.a applied to TitleGetter, which ties it to the item's b()
        // value; CLICKABLE set to true sits beside it on the same row.
        cy clickHandler = com.google.android.libraries.navigation.internal.qw.i_2.a(TitleGetter.INSTANCE);
        aa_2 rowOnClick = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ON_CLICK, clickHandler);
        Boolean clickable = Boolean.TRUE;
        aa_2 rowClickable = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CLICKABLE, clickable);
        aa_2 letterBackground = cb_2.a(backgroundAttr,
                com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.dq.d_2.b,
                com.google.android.libraries.navigation.internal.ax.c_2.c()));
        com.google.android.libraries.navigation.internal.ra.l_2 letterStyle = com.google.android.libraries.navigation.internal.ax.f_2.a();
        aa_2 letterMarginStart = cb_2.a(marginStartAttr, startMargin(indented));
        aa_2 letterLayoutGravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY, center);
        aa_2 letterGravity = cb_2.a(gravityAttr, center);
        ao letterTypeface = com.google.android.libraries.navigation.internal.ax.f_2.a;
        aa_2 letterTypefaceAttr = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_TYPEFACE, letterTypeface);
        // The letter gets 1.0 of bottom padding and a text size of 17.0, on top of the d_2.f()
        // text appearance.
        com.google.android.libraries.navigation.internal.rf.b_2 letterPaddingBottomValue = com.google.android.libraries.navigation.internal.rf.b_2.a(1.0);
        aa_2 letterPaddingBottom = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_BOTTOM, letterPaddingBottomValue);
        com.google.android.libraries.navigation.internal.rf.b_2 letterTextSizeValue = com.google.android.libraries.navigation.internal.rf.b_2.a(17.0);
        aa_2 letterTextSize = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT_SIZE, letterTextSizeValue);
        aa_2 letterTextAppearance = com.google.android.libraries.navigation.internal.bi.d_2.f();
        // The letter's TEXT is bound to LETTER_TEXT, so an item with an a() of 0 shows 'A'.
        br letterText = LETTER_TEXT;
        com.google.android.libraries.navigation.internal.qw.b_2 textAttr = com.google.android.libraries.navigation.internal.qw.b_2.TEXT;
        com.google.android.libraries.navigation.internal.ra.h_2 letterView = com.google.android.libraries.navigation.internal.qw.i_2.h(letterBackground,
                letterStyle, letterMarginStart, letterLayoutGravity, letterGravity, letterTypefaceAttr, letterPaddingBottom, letterTextSize,
                letterTextAppearance, cb_2.a(textAttr, letterText));
        // The label's start margin is 72.0 when indented and ax.b_2.a() otherwise, and either
        // value is combined with an empty ad_2 array by c_2.a.
        aa_2 labelMarginStart = cb_2.a(marginStartAttr,
                com.google.android.libraries.navigation.internal.rf.c_2.a(indented
                ? com.google.android.libraries.navigation.internal.rf.b_2.a(72.0)
                : com.google.android.libraries.navigation.internal.ax.b_2.a(),
                com.google.android.libraries.navigation.internal.rf.c_2.a(new ad_2[]{})));
        // A zero width with a layout weight of 1 lets the label take the width that the letter and
        // icon leave, as weights do in Android's LinearLayout. Its height is fixed at 48.0.
        aa_2 labelWidth = cb_2.a(widthAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0));
        aa_2 labelHeight = cb_2.a(heightAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(48.0));
        Float weight = 1.0F;
        // The label's TEXT is bound to ExtraGetter, which reads the item's e(); the label also
        // takes the ax.f_2.c() style and the d_2.g() text appearance.
        com.google.android.libraries.navigation.internal.ra.h_2 labelView = com.google.android.libraries.navigation.internal.qw.i_2.h(labelMarginStart,
                labelWidth, labelHeight, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WEIGHT, weight),
                cb_2.a(gravityAttr, center), com.google.android.libraries.navigation.internal.ax.f_2.c(),
                com.google.android.libraries.navigation.internal.bi.d_2.g(), cb_2.a(textAttr, ExtraGetter.INSTANCE));
        // The icon is fixed at 24.0 square with 8.0 margins on both sides, and its SRC is bound to
        // IconGetter, which resolves through iconFor.
        aa_2 iconWidth = cb_2.a(widthAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
        aa_2 iconHeight = cb_2.a(heightAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(24.0));
        aa_2 iconMarginStart = cb_2.a(marginStartAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0));
        aa_2 iconMarginEnd = cb_2.a(marginEndAttr, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0));
        IconGetter iconSource = IconGetter.INSTANCE;
        // Nesting order: the outer container holds the card, the card holds the row built by
        // i_2.c, and after the row's own attributes come its children in the order letter, label,
        // icon.
        return com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{outerWidth,
                outerHeight,
                com.google.android.libraries.navigation.internal.qw.i_2.a(new com.google.android.libraries.navigation.internal.ra.k_2[]{cardWidth,
                cardHeight, marginTop, marginBottom, cardBackground,
                com.google.android.libraries.navigation.internal.qw.i_2.c(rowWidth, rowHeight, rowMarginStart, rowMarginEnd, rowGravity, rowBackground,
                rowContentDescription, rowOnClick, rowClickable, letterView, labelView,
                com.google.android.libraries.navigation.internal.qw.i_2.b(iconWidth, iconHeight, iconMarginStart, iconMarginEnd,
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.SRC, iconSource)))})});
    }

    /**
     * Chooses the icon for each item: when item.c() is true it uses d_2.w, otherwise d_2.x, and
     * either one is combined with ax.c_2.b() by rf.a_2.a.
     */
    static Object iconFor(com.google.android.libraries.navigation.internal.dz.a_2 item) {
        if (item.c()) {
            return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.s.d_2.w,
                    com.google.android.libraries.navigation.internal.ax.c_2.b());
        }
        return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.s.d_2.x,
                com.google.android.libraries.navigation.internal.ax.c_2.b());
    }
}
