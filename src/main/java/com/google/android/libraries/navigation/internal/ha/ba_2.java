/*
 * Given an element, casts it to hc.b_2.c_2 and returns that object's h(); its no-argument a()
 * always returns false.
 */
package com.google.android.libraries.navigation.internal.ha;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ba_2 implements cy {
    /**
     * Shared instance; the int constructor ignores its tag.
     */
    public static final ba_2 a = new ba_2(0);

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.hc.b_2.c_2) element).h();
    }

    @Override // com.google.android.libraries.navigation.internal.qw.cy
    public final boolean a() {
        return false;
    }

    private ba_2() {
    }

    public ba_2(int tag) {
    }
}
