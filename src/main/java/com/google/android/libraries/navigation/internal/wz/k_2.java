/*
 * Condition for the start margin (72 or 20) of c_2's two-line block: a(co) returns model.k().b()
 * through c_2.access$2100, the same value j_2 uses for the first button.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class k_2 implements cy {
    public static final k_2 a = new k_2(0);

    private k_2() {
    }

    @Override
    public final Object a(co model) {
        return c_2.access$2100((com.google.android.libraries.navigation.internal.xc.b_2) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public k_2(int i) {
    }
}
