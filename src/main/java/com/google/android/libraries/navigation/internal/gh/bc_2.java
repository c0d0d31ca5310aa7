/*
 * When d() holds, returns the same f()-based choice as ba_2, m or l; otherwise returns az.a_2.g.
 * aw uses it as its child's source whenever e() is false.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bc_2 implements cy {

    public static final bc_2 a = new bc_2();

    private bc_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // The cast throws ClassCastException for any element that is not a gl.e_2.
        com.google.android.libraries.navigation.internal.gl.e_2 state = (com.google.android.libraries.navigation.internal.gl.e_2)element;
        if (state.d().booleanValue()) {
            if (state.f().booleanValue()) {
                return com.google.android.libraries.navigation.internal.ft.d_2.m;
            }
            return com.google.android.libraries.navigation.internal.ft.d_2.l;
        }
        return com.google.android.libraries.navigation.internal.az.a_2.g;
    }
}
