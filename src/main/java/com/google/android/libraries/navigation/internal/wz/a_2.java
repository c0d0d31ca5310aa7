/*
 * Paired with the nested c_2 layout in b_2.a(): a(co) casts the model to xc.b_2 and returns it
 * through b_2.access$2100.
 */
package com.google.android.libraries.navigation.internal.wz;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

/** Binding that hands the row model through unchanged. */
public final class a_2 implements cy {
    public static final a_2 a = new a_2(0);

    private a_2() {
    }

    @Override
    public final Object a(co model) {
        return b_2.access$2100((com.google.android.libraries.navigation.internal.xc.b_2) model);
    }

    @Override
    public final boolean a() {
        return false;
    }

    /**
     * The int argument is ignored; the shared a instance is built through this constructor.
     */
    public a_2(int i) {
    }
}
