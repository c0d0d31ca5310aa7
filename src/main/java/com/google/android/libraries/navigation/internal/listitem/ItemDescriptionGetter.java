/*
 * Singleton that casts each bound item to b_2 and returns its k(). A null item passes the cast but
 * then throws NullPointerException at the call.
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.dz.b_2;
import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class ItemDescriptionGetter implements cy {

    /**
     * A private constructor leaves INSTANCE as the sole instance.
     */
    public static final ItemDescriptionGetter INSTANCE = new ItemDescriptionGetter();

    private ItemDescriptionGetter() {
    }

    @Override
    public final Object a(co data) {
        b_2 spec = (b_2) data;
        return spec.k();
    }

    @Override
    public final boolean a() {
        return false;
    }
}
