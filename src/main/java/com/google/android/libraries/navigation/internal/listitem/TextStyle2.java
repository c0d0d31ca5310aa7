/*
 * Describes a thin single-line text strip for a dz b_2 item: a full-width container, 17.0 high and
 * laid out horizontally, with one text element inside it. buildLayout fixes which getters feed
 * that element: the visible text comes from the item's i() through SecondaryTextGetter, and the
 * content description from its h() through PrimaryTextGetter. indented changes only the
 * container's start padding, and a() returns the non-indented form. backgroundColorFor picks a
 * color from the item's o() flag.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.bl_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.ra.aa_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;

public class TextStyle2 extends bl_2<com.google.android.libraries.navigation.internal.dz.b_2> {
    @Override
    public com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.dz.b_2> a() {
        return buildLayout(false);
    }

    /**
     * Argument order matters here: the first getter becomes the visible text and the second the
     * content description, so swapping them swaps what is shown with what accessibility services
     * read out.
     */
    public static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.dz.b_2> buildLayout(boolean indented) {
        return buildContent(indented, SecondaryTextGetter.INSTANCE, PrimaryTextGetter.INSTANCE);
    }

    private static com.google.android.libraries.navigation.internal.ra.h_2<com.google.android.libraries.navigation.internal.dz.b_2> buildContent(boolean indented,
            cy<com.google.android.libraries.navigation.internal.dz.b_2, CharSequence> text,
            cy<com.google.android.libraries.navigation.internal.dz.b_2, CharSequence> contentDescription) {
        // -1 is MATCH_PARENT and 0 is LinearLayout's HORIZONTAL; the height is a fixed 17.0 rather
        // than wrapping the text.
        Integer matchParent = -1;
        aa_2 width = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_WIDTH, matchParent);
        com.google.android.libraries.navigation.internal.rf.b_2 heightValue = com.google.android.libraries.navigation.internal.rf.b_2.a(17.0);
        aa_2 height = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_HEIGHT, heightValue);
        Integer horizontal = 0;
        aa_2 orientation = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.ORIENTATION, horizontal);
        // The start padding is 72.0 when indented and ax.b_2.a() otherwise.
        ad_2 paddingStartValue = indented ? com.google.android.libraries.navigation.internal.rf.b_2.a(72.0)
                : com.google.android.libraries.navigation.internal.ax.b_2.a();
        aa_2 paddingStart = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_START, paddingStartValue);
        // The container's BACKGROUND_COLOR is bound to ItemSelfGetter, so it is resolved for each
        // item when the item is bound.
        ItemSelfGetter backgroundColorSource = ItemSelfGetter.INSTANCE;
        aa_2 backgroundColor = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.BACKGROUND_COLOR, backgroundColorSource);
        // 16 is Android's Gravity.CENTER_VERTICAL. It is used for the text's gravity, and again
        // through bg.d_2.a for the layout gravity at the end.
        Integer centerVertical = 16;
        aa_2 gravity = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.GRAVITY, centerVertical);
        Boolean includeFontPaddingValue = Boolean.FALSE;
        aa_2 includeFontPadding = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.INCLUDE_FONT_PADDING, includeFontPaddingValue);
        com.google.android.libraries.navigation.internal.rf.b_2 paddingEndValue = com.google.android.libraries.navigation.internal.rf.b_2.a(8.0);
        aa_2 paddingEnd = cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.PADDING_END, paddingEndValue);
        // A MAX_LINES of 1 caps the text at one line, and font padding is turned off as well.
        Integer singleLine = 1;
        // The text getter is used twice, once wrapped by cb_2.a and passed to i_2.d and once as
        // the TEXT attribute, so both follow the same item value.
        com.google.android.libraries.navigation.internal.ra.h_2 textView = com.google.android.libraries.navigation.internal.qw.i_2.h(gravity,
                includeFontPadding, paddingEnd, cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.MAX_LINES, singleLine),
                com.google.android.libraries.navigation.internal.at.d_2.b(),
                com.google.android.libraries.navigation.internal.bi.d_2.g(),
                com.google.android.libraries.navigation.internal.qw.i_2.d(cb_2.a(text)),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.TEXT, text),
                cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.CONTENT_DESCRIPTION, contentDescription));
        Integer layoutGravity = 16;
        return com.google.android.libraries.navigation.internal.qw.i_2.c(width, height, orientation, paddingStart, backgroundColor, textView,
                com.google.android.libraries.navigation.internal.bg.d_2.a(cb_2.a(com.google.android.libraries.navigation.internal.qw.b_2.LAYOUT_GRAVITY,
                layoutGravity)));
    }

    /**
     * Returns at.a_2.a() when item.o() is true and at.a_2.d() otherwise.
     */
    static Object backgroundColorFor(com.google.android.libraries.navigation.internal.dz.b_2 item) {
        if (item.o()) {
            return com.google.android.libraries.navigation.internal.at.a_2.a();
        }
        return com.google.android.libraries.navigation.internal.at.a_2.d();
    }
}
