/*
 * Supplies GetViolatingOrWorkingWeekByNumberUseCase objects, each built from a shift planning
 * repository and a coroutine context provider. Both dependencies are looked up through their
 * providers inside get, the repository first, and handed to the use case constructor, so each call
 * gives a new use case.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class GetViolatingOrWorkingWeekByNumberUseCase_Factory implements Factory<GetViolatingOrWorkingWeekByNumberUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    /**
     * Provider parameters come repository first and coroutine context second, the reverse of the
     * field declarations above; the static create method mirrors this order exactly.
     */
    public GetViolatingOrWorkingWeekByNumberUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static GetViolatingOrWorkingWeekByNumberUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new GetViolatingOrWorkingWeekByNumberUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    public static GetViolatingOrWorkingWeekByNumberUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new GetViolatingOrWorkingWeekByNumberUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public GetViolatingOrWorkingWeekByNumberUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
