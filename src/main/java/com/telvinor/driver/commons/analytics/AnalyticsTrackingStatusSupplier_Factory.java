/*
 * Creates AnalyticsTrackingStatusSupplier objects for Dagger, each receiving the CoroutineScope
 * taken from the application scope provider.
 */
package com.telvinor.driver.commons.analytics;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class AnalyticsTrackingStatusSupplier_Factory implements Factory<AnalyticsTrackingStatusSupplier> {
    private final Provider<CoroutineScope> applicationScopeProvider;

    public AnalyticsTrackingStatusSupplier_Factory(Provider<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static AnalyticsTrackingStatusSupplier_Factory create(
            Provider<CoroutineScope> applicationScopeProvider) {
        return new AnalyticsTrackingStatusSupplier_Factory(applicationScopeProvider);
    }

    /**
     * Takes the scope directly, bypassing the provider.
     */
    public static AnalyticsTrackingStatusSupplier newInstance(CoroutineScope applicationScope) {
        return new AnalyticsTrackingStatusSupplier(applicationScope);
    }

    /**
     * Resolves the scope again per call and returns a new supplier, e.g. three get calls produce
     * three suppliers.
     */
    @Override
    public AnalyticsTrackingStatusSupplier get() {
        return newInstance(applicationScopeProvider.get());
    }
}
