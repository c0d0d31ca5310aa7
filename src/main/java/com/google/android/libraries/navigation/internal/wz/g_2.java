/*
 * Click binding of c_2's second button: c_2 wraps the singleton with qw.i_2.a, and a(co) returns
 * model.c() after casting the model to xc.b_2.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class g_2 implements cy {
    public static final g_2 a = new g_2(0);

    private g_2() {
    }

    @Override
    public final Object a(co model) {
        return ((com.google.android.libraries.navigation.internal.xc.b_2) model).c();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public g_2(int i) {
    }
}
