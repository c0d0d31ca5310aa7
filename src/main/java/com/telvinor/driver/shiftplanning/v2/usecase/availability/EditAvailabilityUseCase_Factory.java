/*
 * Produces EditAvailabilityUseCase objects whose dependencies are a shift-planning repository and
 * a CoroutineContextProvider. get() asks each stored provider for a value and forwards both to
 * newInstance, which calls the constructor. Nothing is cached, so repeated get() calls give
 * distinct use cases. Whether they share a repository depends only on what the provider returns.
 * create and newInstance offer the same wiring without a factory instance or without providers.
 */
package com.telvinor.driver.shiftplanning.v2.usecase.availability;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.shiftplanning.v2.data.IShiftPlanningRepository;

import javax.inject.Provider;

public final class EditAvailabilityUseCase_Factory implements Factory<EditAvailabilityUseCase> {
  private final Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider;

  private final Provider<CoroutineContextProvider> executionContextProvider;

  public EditAvailabilityUseCase_Factory(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.shiftPlanningRepositoryProvider = shiftPlanningRepositoryProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public EditAvailabilityUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved before the execution
    // context.
    return newInstance(shiftPlanningRepositoryProvider.get(), executionContextProvider.get());
  }

  public static EditAvailabilityUseCase_Factory create(
      Provider<IShiftPlanningRepository> shiftPlanningRepositoryProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new EditAvailabilityUseCase_Factory(shiftPlanningRepositoryProvider, executionContextProvider);
  }

  public static EditAvailabilityUseCase newInstance(
      IShiftPlanningRepository shiftPlanningRepository,
      CoroutineContextProvider executionContext) {
    return new EditAvailabilityUseCase(shiftPlanningRepository, executionContext);
  }
}
