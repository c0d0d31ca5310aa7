/*
 * Casts a bound item to the dz a_2 type and returns its b() value; RowStyle wraps it with i_2.a to
 * form the row's ON_CLICK binding.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class TitleGetter implements cy {
    public static final TitleGetter INSTANCE = new TitleGetter(0);

    private TitleGetter() {}

    @Override
    public final Object a(co item) {
        return ((com.google.android.libraries.navigation.internal.dz.a_2) item).b();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public TitleGetter(int i) {}
}
