/*
 * Casts the element to hc.b_2 and delegates to bg_2.access$2500, giving the 16.0, 92.0 or 64.0
 * start margin that bg_2.l() applies to the e() node.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bn implements cy {
    public static final bn a = new bn(0);

    private bn() {
    }

    public bn(int i) {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // An element of any other type makes this cast throw ClassCastException.
        return bg_2.access$2500((com.google.android.libraries.navigation.internal.hc.b_2) element);
    }
}
