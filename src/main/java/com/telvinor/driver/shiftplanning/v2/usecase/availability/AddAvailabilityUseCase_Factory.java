/*
 * Builds AddAvailabilityUseCase objects from two injected providers, one for the shift-planning
 * repository and one for a CoroutineContextProvider. get() pulls one value from each provider and
 * passes both to newInstance, which calls the constructor, so every get() call yields a new use
 * case. create wraps given providers in a new factory. newInstance lets callers that already hold
 * both dependencies skip the providers entirely.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class AddAvailabilityUseCase_Factory implements Factory<AddAvailabilityUseCase> {
  private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public AddAvailabilityUseCase_Factory(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public AddAvailabilityUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked for a value
    // before the context provider on every call.
    return newInstance(shiftPlanningRepositoryProvider.get(), executionContextProvider.get());
  }

  public static AddAvailabilityUseCase_Factory create(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new AddAvailabilityUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
  }

  public static AddAvailabilityUseCase newInstance(
      IShiftPlanningRepository shiftPlanningRepository,
      CoroutineContextProvider executionContext) {
    return new AddAvailabilityUseCase(shiftPlanningRepository, executionContext);
  }
}
