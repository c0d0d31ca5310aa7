/*
 * Supplies DeleteVacationUseCase objects, each holding a shift planning repository and a coroutine
 * context provider. Both are resolved from their providers only when get runs, the repository
 * first, so every call produces a new use case.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class DeleteVacationUseCase_Factory implements Factory<DeleteVacationUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    public DeleteVacationUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static DeleteVacationUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new DeleteVacationUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    /**
     * Builds the use case from values already in hand; the argument order matches the use case
     * constructor: repository, then coroutine context provider.
     */
    public static DeleteVacationUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new DeleteVacationUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public DeleteVacationUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
