/*
 * Reads t() from the element after casting it to hc.b_2; bg_2.l() binds the static instance a as
 * the row's PADDING_START.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bh_2 implements cy {
    public static final bh_2 a = new bh_2(0);

    private bh_2() {
    }

    public bh_2(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2) element).t();
    }
}
