/*
 * Reads d() from the element after casting it to hc.b_2.c_2, and reports false from a(); the
 * static field a holds a ready instance.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bd_2 implements cy {
    public static final bd_2 a = new bd_2(0);

    private bd_2() {
    }

    public bd_2(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return ((com.google.android.libraries.navigation.internal.hc.b_2.c_2) element).d();
    }
}
