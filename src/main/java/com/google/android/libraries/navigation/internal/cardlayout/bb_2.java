/*
 * Reads q() from the element after casting it to hc.b_2.c_2, and reports false from a(); the
 * static field a holds a ready instance.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bb_2 implements cy {
    public static final bb_2 a = new bb_2(0);

    private bb_2() {
    }

    public bb_2(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2.c_2) element).q();
    }
}
