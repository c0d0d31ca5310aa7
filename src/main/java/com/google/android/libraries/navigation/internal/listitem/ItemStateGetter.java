/*
 * Chooses one of two at.b_2 values for each item by casting it to b_2 and asking its o(). For
 * example, an item whose o() is true yields at.b_2.b(), and any other item yields at.b_2.a().
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemStateGetter implements cy {

    public static final ItemStateGetter INSTANCE = new ItemStateGetter();

    private ItemStateGetter() {
    }

    @Override
    public final Object a(co data) {
        b_2 spec = (b_2) data;
        if (spec.o()) {
            return com.google.android.libraries.navigation.internal.at.b_2.b();
        } else {
            return com.google.android.libraries.navigation.internal.at.b_2.a();
        }
    }

    @Override
    public final boolean a() {
        return false;
    }
}
