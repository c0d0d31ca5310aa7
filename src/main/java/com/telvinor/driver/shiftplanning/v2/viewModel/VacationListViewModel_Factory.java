/*
 * Creates VacationListViewModel objects wired with a LoadVacationsUseCase and an
 * ErrorMessageHelper. Both come from providers captured in the constructor and are read once per
 * get() call, after which newInstance passes them to the view model constructor. The static create
 * and newInstance give the same result without needing, respectively, an existing factory instance
 * or providers.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel;

import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.usecase.LoadVacationsUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;

import javax.inject.Provider;

public final class VacationListViewModel_Factory implements Factory<VacationListViewModel> {
  private final Provider<LoadVacationsUseCase> loadVacationsUseCaseProvider;

  private final Provider<ErrorMessageHelper> errorMessageHelperProvider;

  public VacationListViewModel_Factory(Provider<LoadVacationsUseCase> loadVacationsUseCaseProvider,
      Provider<ErrorMessageHelper> errorMessageHelperProvider) {
    this.loadVacationsUseCaseProvider = loadVacationsUseCaseProvider;
    this.errorMessageHelperProvider = errorMessageHelperProvider;
  }

  @Override
  public VacationListViewModel get() {
    // A new view model is built on every call, and the factory keeps no reference to it.
    return newInstance(loadVacationsUseCaseProvider.get(), errorMessageHelperProvider.get());
  }

  public static VacationListViewModel_Factory create(
      Provider<LoadVacationsUseCase> loadVacationsUseCaseProvider,
      Provider<ErrorMessageHelper> errorMessageHelperProvider) {
    return new VacationListViewModel_Factory(loadVacationsUseCaseProvider, errorMessageHelperProvider);
  }

  public static VacationListViewModel newInstance(LoadVacationsUseCase loadVacationsUseCase,
      ErrorMessageHelper errorMessageHelper) {
    return new VacationListViewModel(loadVacationsUseCase, errorMessageHelper);
  }
}
