/*
 * Supplies ApplyForVacationUseCase objects, each holding a shift planning repository and a
 * coroutine context provider. Both come from their providers at get time, the repository first,
 * and each call constructs a new use case.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class ApplyForVacationUseCase_Factory implements Factory<ApplyForVacationUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

    /**
     * Arguments arrive repository first, coroutine context second, even though the fields are
     * declared the other way round; swapping the two providers here would not compile, since their
     * types differ.
     */
    public ApplyForVacationUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
    }

    public static ApplyForVacationUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider) {
        return new ApplyForVacationUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
    }

    public static ApplyForVacationUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider) {
        return new ApplyForVacationUseCase(iShiftPlanningRepository, coroutineContextProvider);
    }

    @Override
    public ApplyForVacationUseCase get() {
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get());
    }
}
