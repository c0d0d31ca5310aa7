/*
 * Returns the state's d(). Once c() is false in aw's child size, true lets f() decide and false
 * keeps the size at 36dp.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bf_2 implements cy {

    public static final bf_2 a = new bf_2();

    private bf_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).d();
    }
}
