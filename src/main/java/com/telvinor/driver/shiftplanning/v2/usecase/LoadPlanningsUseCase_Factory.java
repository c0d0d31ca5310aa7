/*
 * Supplies LoadPlanningsUseCase objects built from three dependencies: a shift planning
 * repository, a coroutine context provider and a SuggestedAvailabilitiesMapper. Each get call
 * reads all three providers and passes the values to the use case constructor, so every call
 * yields a new use case. The mapper comes through its own provider, so a new mapper may be built
 * each time, depending on how that provider is bound.
 */
package com.telvinor.driver.shiftplanning.v2.usecase;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;
import com.telvinor.driver.shiftplanning.v2.mapper.SuggestedAvailabilitiesMapper;

import javax.inject.Provider;

public final class LoadPlanningsUseCase_Factory implements Factory<LoadPlanningsUseCase> {
    private final Provider<CoroutineContextProvider> executionContextProvider;
    private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;
    private final Provider<SuggestedAvailabilitiesMapper> suggestedAvailabilitiesMapperProvider;

    /**
     * Parameter order is repository, coroutine context, mapper, while the fields declare the
     * coroutine context first; create and newInstance follow the parameter order, which matches
     * the use case constructor.
     */
    public LoadPlanningsUseCase_Factory(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider, Provider<SuggestedAvailabilitiesMapper> suggestedAvailabilitiesMapperProvider) {
        this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
        this.executionContextProvider = executionContextProvider;
        this.suggestedAvailabilitiesMapperProvider = suggestedAvailabilitiesMapperProvider;
    }

    public static LoadPlanningsUseCase_Factory create(Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider, Provider<CoroutineContextProvider> executionContextProvider, Provider<SuggestedAvailabilitiesMapper> suggestedAvailabilitiesMapperProvider) {
        return new LoadPlanningsUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider, suggestedAvailabilitiesMapperProvider);
    }

    public static LoadPlanningsUseCase newInstance(IShiftPlanningRepository iShiftPlanningRepository, CoroutineContextProvider coroutineContextProvider, SuggestedAvailabilitiesMapper suggestedAvailabilitiesMapper) {
        return new LoadPlanningsUseCase(iShiftPlanningRepository, coroutineContextProvider, suggestedAvailabilitiesMapper);
    }

    @Override
    public LoadPlanningsUseCase get() {
        // Providers are read left to right: repository, then coroutine context, then mapper.
        return newInstance(this.shiftPlanningRepositoryProvider.get(), this.executionContextProvider.get(), this.suggestedAvailabilitiesMapperProvider.get());
    }
}
