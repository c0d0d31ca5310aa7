/*
 * Singleton that casts the bound item to b_2 and returns its e(). Items of any other type throw
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemTitleGetter implements cy {

    /**
     * A private constructor leaves INSTANCE as the sole instance.
     */
    public static final ItemTitleGetter INSTANCE = new ItemTitleGetter();

    private ItemTitleGetter() {
    }

    @Override
    public final Object a(co data) {
        b_2 spec = (b_2) data;
        return spec.e();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
