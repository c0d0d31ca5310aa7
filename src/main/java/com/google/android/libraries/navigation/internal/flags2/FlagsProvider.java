/*
 * Exposes Flags values through static methods that all read one shared instance, created when the
 * class initializes. Each static method calls instance.a(), which returns currentFlags(), which in
 * turn asks provider.a(); the result is cast to Flags before the matching getter runs. The
 * provider field is set once, from a FlagsImpl passed through cj_2.a by the public constructor and
 * again by the private one.
 */
package com.google.android.libraries.navigation.internal.flags2;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class FlagsProvider implements ck_2 {
    private static FlagsProvider instance = new FlagsProvider();
    private final ck_2<Flags> provider;

    public FlagsProvider() {
        // The public constructor builds a fresh FlagsImpl each time it is called, but the static
        // methods use only the shared instance.
        this(cj_2.a(new FlagsImpl()));
    }

    public static long getFetchDelayMs() {
        return ((Flags) instance.a()).getFetchDelayMs();
    }

    public static long getRetryCount() {
        return ((Flags) instance.a()).getRetryCount();
    }

    public static long getCacheTtl() {
        return ((Flags) instance.a()).getCacheTtl();
    }

    public static boolean isPrefetchEnabled() {
        return ((Flags) instance.a()).isPrefetchEnabled();
    }

    public static boolean isOfflineEnabled() {
        return ((Flags) instance.a()).isOfflineEnabled();
    }

    public static boolean isSyncEnabled() {
        return ((Flags) instance.a()).isSyncEnabled();
    }

    public static boolean isTraceEnabled() {
        return ((Flags) instance.a()).isTraceEnabled();
    }

    public static boolean isDebugEnabled() {
        return ((Flags) instance.a()).isDebugEnabled();
    }

    private final Flags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private FlagsProvider(ck_2<Flags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
