/*
 * Supplies DeleteAvailabilityUseCase objects built from a shift-planning repository and a
 * CoroutineContextProvider. The two providers are captured once in the constructor and read only
 * inside get(), so neither dependency is resolved until a use case is requested. Each get()
 * constructs a fresh use case through newInstance and keeps no reference to it. create returns a
 * new factory on every call rather than a shared one.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class DeleteAvailabilityUseCase_Factory implements Factory<DeleteAvailabilityUseCase> {
  private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public DeleteAvailabilityUseCase_Factory(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public DeleteAvailabilityUseCase get() {
    // The repository is fetched first and the context second, matching the constructor's parameter
    // order.
    return newInstance(shiftPlanningRepositoryProvider.get(), executionContextProvider.get());
  }

  public static DeleteAvailabilityUseCase_Factory create(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new DeleteAvailabilityUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
  }

  public static DeleteAvailabilityUseCase newInstance(
      IShiftPlanningRepository shiftPlanningRepository,
      CoroutineContextProvider executionContext) {
    return new DeleteAvailabilityUseCase(shiftPlanningRepository, executionContext);
  }
}
