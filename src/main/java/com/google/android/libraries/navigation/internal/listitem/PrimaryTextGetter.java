/*
 * Casts a bound item to the dz b_2 type and returns its h() value; TextStyle2 binds this as the
 * text element's content description rather than its visible text.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class PrimaryTextGetter implements cy {
    public static final PrimaryTextGetter INSTANCE = new PrimaryTextGetter(0);

    private PrimaryTextGetter() {}

    @Override
    public final Object a(co item) {
        return ((com.google.android.libraries.navigation.internal.dz.b_2) item).h();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public PrimaryTextGetter(int i) {}
}
