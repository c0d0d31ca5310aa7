/*
 * Returns bg_2.access$2800(context) and ignores the element, so the MIN_HEIGHT that bg_2.l() binds
 * through a depends only on the context.
 */
package com.google.android.libraries.navigation.internal.cardlayout;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.br;
import com.google.android.libraries.navigation.internal.binding.co;

public final class bl_2 implements br {
    public static final bl_2 a = new bl_2(0);

    private bl_2() {
    }

    public bl_2(int i) {
    }

    @Override
    public final Object a(co element, Context context) {
        return bg_2.access$2800(context);
    }
}
