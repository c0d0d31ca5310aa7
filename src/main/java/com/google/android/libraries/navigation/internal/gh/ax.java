/*
 * Computes the icon source that aw's child shows when c() holds. It combines ft.d_2.k through
 * rf.a_2.a with s.b_2.x when g() is true, and with ar.a_2.v otherwise.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ax implements cy {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ax a = new ax();

    private ax() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        // The cast throws ClassCastException for any element that is not a gl.e_2.
        com.google.android.libraries.navigation.internal.gl.e_2 state = (com.google.android.libraries.navigation.internal.gl.e_2)element;
        if (state.g()) {
            return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.ft.d_2.k,
                    com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.s.b_2.x));
        }
        return com.google.android.libraries.navigation.internal.rf.a_2.a(com.google.android.libraries.navigation.internal.ft.d_2.k,
                com.google.android.libraries.navigation.internal.rf.a_2.b(com.google.android.libraries.navigation.internal.ar.a_2.v));
    }
}
