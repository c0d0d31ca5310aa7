/*
 * Supplies UpdateVacationUseCase objects, each holding a shift planning repository and a coroutine
 * context provider. The values are fetched from their providers only when get runs, the repository
 * first, so each call constructs a new use case with whatever the providers return at that point.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class UpdateVacationUseCase_Factory implements Factory<UpdateVacationUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    public UpdateVacationUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static UpdateVacationUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new UpdateVacationUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    /**
     * Direct construction from existing values; the argument order, repository then coroutine
     * context provider, matches the use case constructor.
     */
    public static UpdateVacationUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new UpdateVacationUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public UpdateVacationUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
