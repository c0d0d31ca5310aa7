/*
 * Supplies a row's icon by casting the item to the dz a_2 type and delegating to RowStyle.iconFor,
 * which picks between two icons on item.c().
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class IconGetter implements cy {
    public static final IconGetter INSTANCE = new IconGetter(0);

    private IconGetter() {}

    @Override
    public final Object a(co item) {
        return RowStyle.iconFor((com.google.android.libraries.navigation.internal.dz.a_2) item);
    }

    @Override
    public final boolean a() {
        return false;
    }

    public IconGetter(int i) {}
}
