/*
 * Singleton that hands back the bound item unchanged after a cast to b_2. The cast rejects any
 * other type with ClassCastException.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemSelfGetter implements cy {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ItemSelfGetter INSTANCE = new ItemSelfGetter();

    private ItemSelfGetter() {
    }

    @Override
    public final Object a(co data) {
        b_2 spec = (b_2) data;
        return spec;
    }

    @Override
    public final boolean a() {
        return false;
    }
}
