/*
 * Reads r() from the element after casting it to hc.b_2; bg_2.l() binds the static instance a as
 * the row's PADDING_BOTTOM.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bj_2 implements cy {
    public static final bj_2 a = new bj_2(0);

    private bj_2() {
    }

    public bj_2(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2) element).r();
    }
}
