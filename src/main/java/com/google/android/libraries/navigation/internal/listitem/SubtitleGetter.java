/*
 * Casts a bound item to the dz b_2 type...
 */
package com.google.android.libraries.navigation.internal.listitem;

import com.google.android.libraries.navigation.internal.binding.co;
import com.google.android.libraries.navigation.internal.binding.cy;

public final class SubtitleGetter implements cy {
    public static final SubtitleGetter INSTANCE = new SubtitleGetter(0);

    private SubtitleGetter() {}

    @Override
    public final Object a(co item) {
        return ((com.google.android.libraries.navigation.internal.dz.a_2) item).d();
    }

    @Override
    public final boolean a() {
        return false;
    }

    public SubtitleGetter(int i) {}
}
