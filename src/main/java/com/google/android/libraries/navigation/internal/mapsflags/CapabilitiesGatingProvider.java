/*
 * Routes the static isCapabilitiesGatingEnabled through a shared instance: instance.a() returns
 * currentFlags(), which asks provider.a(), and the result is cast to CapabilitiesGatingFlags. The
 * instance is created at class initialization from a new CapabilitiesGatingImpl, which is passed
 * through cj_2.a in both constructors.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class CapabilitiesGatingProvider implements ck_2 {
    private static CapabilitiesGatingProvider instance = new CapabilitiesGatingProvider();
    private final ck_2<CapabilitiesGatingFlags> provider;

    public CapabilitiesGatingProvider() {
        this(cj_2.a(new CapabilitiesGatingImpl()));
    }

    public static boolean isCapabilitiesGatingEnabled() {
        return ((CapabilitiesGatingFlags) instance.a()).isCapabilitiesGatingEnabled();
    }

    private final CapabilitiesGatingFlags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private CapabilitiesGatingProvider(ck_2<CapabilitiesGatingFlags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
