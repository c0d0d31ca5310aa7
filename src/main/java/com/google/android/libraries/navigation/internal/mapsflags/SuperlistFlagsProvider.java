/*
 * Routes the static isSuperlistEnabled through one shared instance created at class
 * initialization: instance.a() returns currentFlags(), which asks provider.a(), and the result is
 * cast to SuperlistFlags. The provider comes from a new SuperlistFlagsImpl, passed through cj_2.a
 * in the public constructor and again in the private one.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class SuperlistFlagsProvider implements ck_2 {
    private static SuperlistFlagsProvider instance = new SuperlistFlagsProvider();
    private final ck_2<SuperlistFlags> provider;

    public SuperlistFlagsProvider() {
        this(cj_2.a(new SuperlistFlagsImpl()));
    }

    public static boolean isSuperlistEnabled() {
        return ((SuperlistFlags) instance.a()).isSuperlistEnabled();
    }

    private final SuperlistFlags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private SuperlistFlagsProvider(ck_2<SuperlistFlags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
