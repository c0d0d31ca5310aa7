/*
 * Offers static access to both InternalOnlyFlags queries through one instance made at class
 * initialization. Each static method goes from instance.a() to currentFlags() to provider.a(),
 * casts the result to InternalOnlyFlags and calls the query. The provider is a new
 * InternalOnlyFlagsImpl, passed through cj_2.a by the public constructor and again by the private
 * one.
 */
package com.google.android.libraries.navigation.internal.mapsflags;

import com.google.android.libraries.navigation.internal.aap.cj_2;
import com.google.android.libraries.navigation.internal.aap.ck_2;

public final class InternalOnlyFlagsProvider implements ck_2 {
    private static InternalOnlyFlagsProvider instance = new InternalOnlyFlagsProvider();
    private final ck_2<InternalOnlyFlags> provider;

    public InternalOnlyFlagsProvider() {
        this(cj_2.a(new InternalOnlyFlagsImpl()));
    }

    public static boolean isPerformanceAnalyzerEnabled() {
        return ((InternalOnlyFlags) instance.a()).isPerformanceAnalyzerEnabled();
    }

    public static boolean isReportDeveloperExceptionsAsSdkCrashesEnabled() {
        return ((InternalOnlyFlags) instance.a()).isReportDeveloperExceptionsAsSdkCrashesEnabled();
    }

    private final InternalOnlyFlags currentFlags() {
        return this.provider.a();
    }

    @Override
    public final Object a() {
        return currentFlags();
    }

    private InternalOnlyFlagsProvider(ck_2<InternalOnlyFlags> supplier) {
        this.provider = cj_2.a(supplier);
    }
}
