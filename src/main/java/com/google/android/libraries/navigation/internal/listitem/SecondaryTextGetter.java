/*
 * Casts a bound item to the dz b_2 type and returns its i() value, which TextStyle2 binds both as
 * the visible text and as the input to i_2.d.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class SecondaryTextGetter implements cy {
    public static final SecondaryTextGetter INSTANCE = new SecondaryTextGetter(0);

    private SecondaryTextGetter() {}

    @Override
    public final Object a(co item) {
        return ((com.google.android.libraries.navigation.internal.dz.b_2) item).i();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public SecondaryTextGetter(int i) {}
}
