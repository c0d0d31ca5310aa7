/*
 * Visibility binding for c_2's first button: a(co) casts the model to xc.b_2 and returns
 * model.k().b() through c_2.access$2500, the same value k_2 uses for a margin.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class j_2 implements cy {
    public static final j_2 a = new j_2(0);

    private j_2() {
    }

    @Override
    public final Object a(co model) {
        return c_2.access$2500((com.google.android.libraries.navigation.internal.xc.b_2) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public j_2(int i) {
    }
}
