/*
 * Condition for both icon choices in c_2: a(co) returns model.d() after casting to xc.b_2. c_2
 * refers to this class by its bare name, which is separate from the qw.i_2 factory.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class i_2 implements cy {
    public static final i_2 a = new i_2(0);

    private i_2() {
    }

    @Override
    public final Object a(co model) {
        return ((com.google.android.libraries.navigation.internal.xc.b_2) model).d();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public i_2(int i) {
    }
}
