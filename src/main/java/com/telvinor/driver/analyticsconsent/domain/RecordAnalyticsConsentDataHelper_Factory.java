/*
 * Builds RecordAnalyticsConsentDataHelper objects for Dagger by pulling a
 * RecordAnalyticsConsentDataUseCase from the stored provider and passing it to the helper's
 * constructor. Callers that already hold a use case can skip the provider and call the static
 * newInstance directly.
 */
package com.telvinor.driver.analyticsconsent.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordAnalyticsConsentDataHelper_Factory implements Factory<RecordAnalyticsConsentDataHelper> {
    private final Provider<RecordAnalyticsConsentDataUseCase> recordAnalyticsConsentDataUseCaseProvider;

    public RecordAnalyticsConsentDataHelper_Factory(Provider<RecordAnalyticsConsentDataUseCase> recordAnalyticsConsentDataUseCaseProvider) {
        this.recordAnalyticsConsentDataUseCaseProvider = recordAnalyticsConsentDataUseCaseProvider;
    }

    public static RecordAnalyticsConsentDataHelper_Factory create(Provider<RecordAnalyticsConsentDataUseCase> recordAnalyticsConsentDataUseCaseProvider) {
        return new RecordAnalyticsConsentDataHelper_Factory(recordAnalyticsConsentDataUseCaseProvider);
    }

    public static RecordAnalyticsConsentDataHelper newInstance(RecordAnalyticsConsentDataUseCase recordAnalyticsConsentDataUseCase) {
        return new RecordAnalyticsConsentDataHelper(recordAnalyticsConsentDataUseCase);
    }

    @Override
    public RecordAnalyticsConsentDataHelper get() {
        // The provider is queried again on every get(), so whether helpers share one use case
        // depends only on that provider's own scoping.
        return newInstance(this.recordAnalyticsConsentDataUseCaseProvider.get());
    }
}
