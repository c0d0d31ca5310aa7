/*
 * Assembles a dialog's button row from bindings. dialogButtons fixes both enabled flags, adds the
 * click listeners and delegates to dialogButtonRow. That method builds the negative and positive
 * buttons plus a stacked copy of the positive one, then offers three alternatives: the negative
 * button centered alone, the positive one centered alone, or a BestFitLayout choosing between a
 * side-by-side row and a vertical stack. Three condition classes test the two texts for each
 * element, and every helper shares matchParentLayout and buttonContent for widths, margins and
 * text settings.
 */
package com.google.android.libraries.navigation.internal.dialog;

import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.base.views.bestfit.BestFitLayout;
import com.google.android.libraries.navigation.internal.nd.ap;
import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;
import com.google.android.libraries.navigation.internal.ra.l_2;

@Deprecated
public final class DialogLayout {
    @SafeVarargs
    private static <T extends co> h_2<T> dialogButtonRow(cy<T, CharSequence> negativeText, cy<T, Boolean> negativeEnabled, k_2<T> negativeModifier, cy<T, ap> negativeParams, cy<T, CharSequence> positiveText, cy<T, Boolean> positiveEnabled, k_2<T> positiveModifier, cy<T, ap> positiveParams, k_2<T>... modifiers) {
        // The other button's text, passed through cb_2.a, is the wrapContent flag, so each
        // button's width and weight depend on the opposite button's text; the positive button
        // below mirrors this.
        h_2 negative = negativeButton(negativeText, negativeParams, cb_2.a(positiveText), negativeModifier, cb_2.a(b_2.ENABLED, negativeEnabled));
        h_2 positive = positiveButton(positiveText, positiveParams, cb_2.a(negativeText), positiveModifier, cb_2.a(b_2.ENABLED, positiveEnabled));
        // The vertical stack needs its own positive button: this copy adds a bottom-margin binding
        // keyed on the negative text with 0 and -4 as its values, which the side-by-side copy
        // lacks.
        h_2 stackedPositive = positiveButton(positiveText, positiveParams, cb_2.a(negativeText), positiveModifier, cb_2.a(cb_2.a(negativeText), cb_2.a(b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)), cb_2.a(b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(-4.0))));
        // Argument order differs between the checks: onlyNegative gets positiveText first and
        // negativeText second, while onlyPositive gets negativeText first, yet both compute first
        // && !second.
        PrimaryNotSecondaryCheck onlyNegative = new PrimaryNotSecondaryCheck(positiveText, negativeText);
        PrimaryNotSecondary onlyPositive = new PrimaryNotSecondary(negativeText, positiveText);
        NeitherCondition both = new NeitherCondition(positiveText, negativeText);
        // The negative button object appears in its centered layout, the row and the stack, and
        // the positive one in its centered layout and the row; both is passed to BestFitLayout and
        // to both stacks.
        return (h_2) i_2.a(new k_2[]{centeredLayout(negative, i_2.e(onlyNegative)), centeredLayout(positive, i_2.e(onlyPositive)), BestFitLayout.a(i_2.e(both), horizontalStack(positive, negative, both), verticalStack(stackedPositive, negative, both))}).a(modifiers);
    }

    @SafeVarargs
    public static <T extends co> h_2<T> dialogButtons(cy<T, CharSequence> negativeText, cy<T, View.OnClickListener> negativeClick, cy<T, ap> negativeParams, cy<T, CharSequence> positiveText, cy<T, View.OnClickListener> positiveClick, cy<T, ap> positiveParams, k_2<T>... modifiers) {
        // Both enabled flags are fixed to Boolean.TRUE, and each listener is bound as an ON_CLICK
        // modifier on its own button.
        return dialogButtonRow(negativeText, da_2.a(Boolean.TRUE), cb_2.a(b_2.ON_CLICK, negativeClick), negativeParams, positiveText, da_2.a(Boolean.TRUE), cb_2.a(b_2.ON_CLICK, positiveClick), positiveParams, modifiers);
    }

    private static <T extends co> h_2<T> verticalStack(h_2<T> top, h_2<T> bottom, cy<T, Boolean> condition) {
        // Orientation 1 is LinearLayout's vertical; the top child gets a bottom-margin binding
        // built from condition with -4 and 0 as its two values.
        return i_2.c(cb_2.a(b_2.ORIENTATION, (Integer) 1), matchParentLayout(), (h_2) top.a(new k_2[]{cb_2.a(condition, cb_2.a(b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(-4.0)), cb_2.a(b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(0.0)))}), bottom);
    }

    private static <T extends co> h_2<T> horizontalStack(h_2<T> trailing, h_2<T> leading, cy<T, Boolean> spacerVisible) {
        // Orientation 0 is horizontal; children go leading, an 8-wide spacer tied to
        // spacerVisible, then trailing, so the positive button sits on the end side.
        return i_2.c(cb_2.a(b_2.ORIENTATION, (Integer) 0), matchParentLayout(), leading, i_2.g(i_2.e(spacerVisible), cb_2.a(b_2.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.rf.b_2.a(8.0))), trailing);
    }

    @SafeVarargs
    private static <T extends co> h_2<T> centeredLayout(h_2<T> content, k_2<T>... modifiers) {
        // Gravity 17 is Android's Gravity.CENTER, set as the content's layout gravity inside a
        // full-width horizontal row.
        return (h_2) i_2.a(new k_2[]{cb_2.a(b_2.ORIENTATION, (Integer) 0), matchParentLayout(), (h_2) content.a(new k_2[]{cb_2.a(b_2.LAYOUT_GRAVITY, (Integer) 17)})}).a(modifiers);
    }

    @SafeVarargs
    private static <T extends co> h_2<T> negativeButton(cy<T, CharSequence> text, cy<T, ap> params, cy<T, Boolean> wrapContent, k_2<T>... modifiers) {
        // Differs from positiveButton only in calling as.b_2.b instead of as.b_2.a and in the
        // dialog_negative_button id.
        return (h_2) com.google.android.libraries.navigation.internal.as.b_2.b(cb_2.a(b_2.ID, (Integer) com.google.android.libraries.navigation.internal.ar.b_2.dialog_negative_button), buttonContent(text, params, wrapContent)).a(modifiers);
    }

    @SafeVarargs
    private static <T extends co> h_2<T> positiveButton(cy<T, CharSequence> text, cy<T, ap> params, cy<T, Boolean> wrapContent, k_2<T>... modifiers) {
        return (h_2) com.google.android.libraries.navigation.internal.as.b_2.a(cb_2.a(b_2.ID, (Integer) com.google.android.libraries.navigation.internal.ar.b_2.dialog_positive_button), buttonContent(text, params, wrapContent)).a(modifiers);
    }

    private static <T extends co> l_2<T> buttonContent(cy<T, CharSequence> text, cy<T, ap> params, cy<T, Boolean> wrapContent) {
        // Width -2 (WRAP_CONTENT) or -1 (MATCH_PARENT) and weight 0 or 0.5 are paired on
        // wrapContent. Two buttons at 0.5 each fill the 1.0 weightSum set in matchParentLayout.
        // Text is capped at one line and ellipsized at the end, with 20 of padding on each side.
        return l_2.a(cb_2.a(wrapContent, cb_2.a(b_2.LAYOUT_WIDTH, (Integer) (-2)), cb_2.a(b_2.LAYOUT_WIDTH, Integer.valueOf(-1))), cb_2.a(wrapContent, cb_2.a(b_2.LAYOUT_WEIGHT, Float.valueOf(0.0f)), cb_2.a(b_2.LAYOUT_WEIGHT, Float.valueOf(0.5f))), i_2.d(cb_2.a(text)), cb_2.a(b_2.TEXT, text), cb_2.a(com.google.android.libraries.navigation.internal.bg.b_2.UE3_PARAMS, params), cb_2.a(b_2.PADDING_START, com.google.android.libraries.navigation.internal.rf.b_2.a(20.0)), cb_2.a(b_2.PADDING_END, com.google.android.libraries.navigation.internal.rf.b_2.a(20.0)), cb_2.a(b_2.MAX_LINES, (Integer) 1), cb_2.a(b_2.ELLIPSIZE, TextUtils.TruncateAt.END));
    }

    private static <T extends co> l_2<T> matchParentLayout() {
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; gravity 1 is
        // Gravity.CENTER_HORIZONTAL, used both for the container and its children, with a 14
        // bottom margin.
        return l_2.a(cb_2.a(b_2.LAYOUT_WIDTH, (Integer) (-1)), cb_2.a(b_2.LAYOUT_HEIGHT, (Integer) (-2)), cb_2.a(b_2.WEIGHT_SUM, Float.valueOf(1.0f)), cb_2.a(b_2.LAYOUT_GRAVITY, (Integer) 1), cb_2.a(b_2.GRAVITY, (Integer) 1), horizontalPadding(), cb_2.a(b_2.LAYOUT_MARGIN_BOTTOM, com.google.android.libraries.navigation.internal.rf.b_2.a(14.0)));
    }

    private static <T extends co> l_2<T> horizontalPadding() {
        // These are left/right margins on the container, separate from the start/end padding
        // buttonContent puts inside each button.
        return l_2.a(cb_2.a(b_2.LAYOUT_MARGIN_LEFT, com.google.android.libraries.navigation.internal.rf.b_2.a(20.0)), cb_2.a(b_2.LAYOUT_MARGIN_RIGHT, com.google.android.libraries.navigation.internal.rf.b_2.a(20.0)));
    }
}
