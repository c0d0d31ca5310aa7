package com.telvinor.driver.commons.analytics;

import bu.e_2;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

public final class AnalyticsTrackingStatusSupplier_Factory implements e_2<AnalyticsTrackingStatusSupplier> {
    private final a_2<CoroutineScope> applicationScopeProvider;

    public AnalyticsTrackingStatusSupplier_Factory(a_2<CoroutineScope> applicationScopeProvider) {
        this.applicationScopeProvider = applicationScopeProvider;
    }

    public static AnalyticsTrackingStatusSupplier_Factory create(
            a_2<CoroutineScope> applicationScopeProvider) {
        return new AnalyticsTrackingStatusSupplier_Factory(applicationScopeProvider);
    }

    public static AnalyticsTrackingStatusSupplier newInstance(CoroutineScope applicationScope) {
        return new AnalyticsTrackingStatusSupplier(applicationScope);
    }

    /**
     * Builds a new AnalyticsTrackingStatusSupplier on each call, using whatever scope the field's
     * get() returns at that moment. Nothing is cached here.
     */
    @Override
    public AnalyticsTrackingStatusSupplier get() {
        return newInstance(applicationScopeProvider.get());
    }
}
