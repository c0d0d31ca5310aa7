/*
 * Gives static access to RendererFlags through one shared instance, created at class
 * initialization from a new RendererFlagsImpl. Every static method calls instance.a(), which
 * returns currentFlags(), which asks provider.a(); the result is cast to RendererFlags before the
 * getter runs. The public constructor passes the impl through cj_2.a, and the private constructor
 * applies cj_2.a again before storing it.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class RendererFlagsProvider implements ck_2 {
    private static RendererFlagsProvider instance = new RendererFlagsProvider();
    private final ck_2<RendererFlags> provider;

    public RendererFlagsProvider() {
        this(cj_2.a(new RendererFlagsImpl()));
    }

    public static long getTimeoutMs() {
        return ((RendererFlags) instance.a()).getTimeoutMs();
    }

    public static boolean isCacheEnabled() {
        return ((RendererFlags) instance.a()).isCacheEnabled();
    }

    public static boolean isBatchingEnabled() {
        return ((RendererFlags) instance.a()).isBatchingEnabled();
    }

    public static boolean isTracingEnabled() {
        return ((RendererFlags) instance.a()).isTracingEnabled();
    }

    private final RendererFlags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private RendererFlagsProvider(ck_2<RendererFlags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
