/*
 * Casts a bound item to the dz a_2 type and returns its e() value; RowStyle binds this as the
 * label element's text.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ExtraGetter implements cy {
    public static final ExtraGetter INSTANCE = new ExtraGetter(0);

    private ExtraGetter() {}

    @Override
    public final Object a(co item) {
        return ((com.google.android.libraries.navigation.internal.dz.a_2) item).e();
    }

    @Override
    public final boolean a() {
        return false;
    }

    /**
     * INSTANCE is built through this constructor; its int argument is ignored.
     */
    public ExtraGetter(int i) {}
}
