/*
 * Builds a layout element whose start margin follows a Boolean condition. layout hands its
 * modifiers to layoutIf, which wraps the condition in a VisibilityPredicate and passes it to
 * layoutIfVisible. There the predicate becomes the LAYOUT_MARGIN_START binding, set next to fixed
 * background color and height bindings, and the caller's modifiers are applied after those
 * defaults.
 */
package com.google.android.libraries.navigation.internal.conditional;

import com.google.android.libraries.navigation.internal.binding.b_2;
import com.google.android.libraries.navigation.internal.binding.cb_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;
import com.google.android.libraries.navigation.internal.binding.da_2;
import com.google.android.libraries.navigation.internal.binding.i_2;
import com.google.android.libraries.navigation.internal.ra.h_2;
import com.google.android.libraries.navigation.internal.ra.k_2;
import com.google.android.libraries.navigation.internal.rf.ad_2;

public final class ConditionalLayout {
    @Deprecated
    @SafeVarargs
    private static <T extends co> h_2<T> layoutIf(cy<T, Boolean> condition, k_2<T>... modifiers) {
        // The condition is not evaluated here; VisibilityPredicate turns each element's Boolean
        // into a margin value only when its a(element) is called.
        return layoutIfVisible(new VisibilityPredicate(condition), modifiers);
    }

    @Deprecated
    @SafeVarargs
    private static <T extends co> h_2<T> layoutIfVisible(cy<T, ad_2> margin, k_2<T>... modifiers) {
        // The caller's modifiers go through a separate a(modifiers) call, made after the three
        // built-in bindings are set.
        return (h_2) i_2.a(com.google.android.libraries.navigation.internal.bj.a_2.b, new k_2[]{cb_2.a(b_2.LAYOUT_MARGIN_START, margin), cb_2.a(b_2.BACKGROUND_COLOR, com.google.android.libraries.navigation.internal.at.a_2.d()), cb_2.a(b_2.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rf.b_2.a(1.0))}).a(modifiers);
    }

    /** The flag is ignored; the layout is always built with a constant {@code false} condition. */
    @Deprecated
    @SafeVarargs
    public static <T extends co> h_2<T> layout(boolean flag, k_2<T>... modifiers) {
        return layoutIf(da_2.a(Boolean.FALSE), modifiers);
    }
}
