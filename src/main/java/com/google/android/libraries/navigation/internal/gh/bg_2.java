/*
 * Returns the state's c() and, like az, ignores the context. aw's child size uses it, and true
 * gives 36dp.
 */
package com.google.android.libraries.navigation.internal.gh;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.co;

public final class bg_2 implements com.google.android.libraries.navigation.internal.qw.br {

    public static final bg_2 a = new bg_2();

    private bg_2() {
    }

    @Override
    public final Object a(co element, Context context) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).c();
    }
}
