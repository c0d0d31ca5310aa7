/*
 * Visibility binding for c_2's second button: a(co) casts the model to xc.b_2 and returns
 * model.k().d() through c_2.access$2600, which throws NullPointerException if k() returns null.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class h_2 implements cy {
    public static final h_2 a = new h_2(0);

    private h_2() {
    }

    @Override
    public final Object a(co model) {
        return c_2.access$2600((com.google.android.libraries.navigation.internal.xc.b_2) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public h_2(int i) {
    }
}
