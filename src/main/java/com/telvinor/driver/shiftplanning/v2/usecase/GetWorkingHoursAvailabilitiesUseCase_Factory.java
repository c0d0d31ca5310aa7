/*
 * Supplies GetWorkingHoursAvailabilitiesUseCase objects, each holding a shift planning repository
 * and a coroutine context provider. The two values are fetched from their providers during get,
 * the repository before the context, and a new use case is constructed on every call.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class GetWorkingHoursAvailabilitiesUseCase_Factory implements Factory<GetWorkingHoursAvailabilitiesUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    public GetWorkingHoursAvailabilitiesUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static GetWorkingHoursAvailabilitiesUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new GetWorkingHoursAvailabilitiesUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    /**
     * Skips the providers: the caller passes the repository and the coroutine context provider
     * directly, in the order the use case constructor takes them.
     */
    public static GetWorkingHoursAvailabilitiesUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new GetWorkingHoursAvailabilitiesUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public GetWorkingHoursAvailabilitiesUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
