/*
 * Supplies AcceptOpenShiftUseCase objects, each built from a shift planning repository and a
 * coroutine context provider. Both values are fetched from their providers inside get, the
 * repository first, and passed to the use case constructor, so each call returns a new use case.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class AcceptOpenShiftUseCase_Factory implements Factory<AcceptOpenShiftUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    /**
     * The constructor takes the repository provider first and the coroutine context provider
     * second, the reverse of the field order above; create and newInstance keep this
     * repository-first order, which the use case constructor expects.
     */
    public AcceptOpenShiftUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static AcceptOpenShiftUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new AcceptOpenShiftUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    public static AcceptOpenShiftUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new AcceptOpenShiftUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public AcceptOpenShiftUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
