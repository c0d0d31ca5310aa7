/*
 * Builds RecordAnalyticsConsentDataUseCase objects by combining an AnalyticsConsentRepository and
 * a CoroutineContextProvider, each taken from its own provider. The get method fetches both
 * dependencies and hands them to the static newInstance, which runs the use case's constructor.
 */
package com.telvinor.driver.analyticsconsent.domain;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class RecordAnalyticsConsentDataUseCase_Factory implements Factory<RecordAnalyticsConsentDataUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<AnalyticsConsentRepository> repositoryProvider;

    /**
     * The repository provider comes first and the context provider second, matching the use case's
     * constructor, even though the fields are declared in the other order.
     */
    public RecordAnalyticsConsentDataUseCase_Factory(Provider<AnalyticsConsentRepository> repositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static RecordAnalyticsConsentDataUseCase_Factory create(Provider<AnalyticsConsentRepository> repositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new RecordAnalyticsConsentDataUseCase_Factory(repositoryProvider, executionContextProvider);
    }

    public static RecordAnalyticsConsentDataUseCase newInstance(AnalyticsConsentRepository analyticsConsentRepository, CoroutineContextProvider coroutineContextProvider) {
        return new RecordAnalyticsConsentDataUseCase(analyticsConsentRepository, coroutineContextProvider);
    }

    @Override
    public RecordAnalyticsConsentDataUseCase get() {
        // Both providers are asked in turn on every call, so each returned use case gets whatever
        // repository and context those providers currently supply.
        return newInstance(this.repositoryProvider.get(), this.executionContextProvider.get());
    }
}
