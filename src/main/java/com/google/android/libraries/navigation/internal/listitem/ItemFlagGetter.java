/*
 * Singleton that returns the bound item's a() after a cast to b_2. Items that are not b_2 throw
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemFlagGetter implements cy {

    /**
     * This is the only instance, because the constructor is private.
     */
    public static final ItemFlagGetter INSTANCE = new ItemFlagGetter();

    private ItemFlagGetter() {
    }

    @Override
    public final Object a(co data) {
        b_2 spec = (b_2) data;
        return spec.a();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
