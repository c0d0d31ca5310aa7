/*
 * Chooses between two ft.d_2 resources by the state's f(): m when true, l when false. aw uses it
 * as the source when c() is false and the ah_2.b(false) test holds.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ba_2 implements cy {

    public static final ba_2 a = new ba_2();

    private ba_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        com.google.android.libraries.navigation.internal.gl.e_2 state = (com.google.android.libraries.navigation.internal.gl.e_2)element;
        if (state.f().booleanValue()) {
            return com.google.android.libraries.navigation.internal.ft.d_2.m;
        }
        return com.google.android.libraries.navigation.internal.ft.d_2.l;
    }
}
