/*
 * Reads c() from the element after casting it to hc.b_2; bg_2.l() binds the static instance a as
 * the row's UE3_PARAMS value.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bm implements cy {
    public static final bm a = new bm(0);

    private bm() {
    }

    public bm(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2) element).c();
    }
}
