/*
 * Content-description binding for the c_2 row: a(co) casts the model to xc.b_2 and returns its m()
 * value, and a() always returns false.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class e_2 implements cy {
    public static final e_2 a = new e_2(0);

    private e_2() {
    }

    @Override
    public final Object a(co model) {
        return ((com.google.android.libraries.navigation.internal.xc.b_2) model).m();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public e_2(int i) {
    }
}
