/*
 * Reads v() from the element after casting it to hc.b_2; bg_2.l() binds the static instance a as
 * the CONTENT_DESCRIPTION of child w.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bo implements cy {
    public static final bo a = new bo(0);

    private bo() {
    }

    public bo(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2) element).v();
    }
}
