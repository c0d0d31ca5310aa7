/*
 * Paired with the q_2 layout in b_2's second container: a(co) casts the model to xc.b_2 and
 * returns it through b_2.access$2300, so a model of any other type fails with ClassCastException.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binding that hands the row model through unchanged. */
public final class d_2 implements cy {
    public static final d_2 a = new d_2(0);

    private d_2() {
    }

    @Override
    public final Object a(co model) {
        return b_2.access$2300((com.google.android.libraries.navigation.internal.xc.b_2) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public d_2(int i) {
    }
}
