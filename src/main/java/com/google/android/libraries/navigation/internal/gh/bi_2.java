/*
 * Returns the state's f(). In aw's child size it is reached only when c() is false and d() true,
 * and it picks 48dp when true and 56dp when false.
 */
package com.google.android.libraries.navigation.internal.gh;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class bi_2 implements cy {

    public static final bi_2 a = new bi_2();

    private bi_2() {
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object a(co element) {
        return ((com.google.android.libraries.navigation.internal.gl.e_2)element).f();
    }
}
