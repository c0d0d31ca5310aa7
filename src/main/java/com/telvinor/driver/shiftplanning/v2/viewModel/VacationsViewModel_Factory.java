/*
 * Assembles VacationsViewModel instances from five providers: the vacation apply, delete and
 * update use cases, an ErrorMessageHelper and an AvailabilitiesController. Four dependencies are
 * resolved eagerly inside get(). The error message helper is passed as a Lazy wrapper, so it is
 * only obtained when the view model first asks for it. The providers are held for the factory's
 * lifetime and read on each get(), producing a new view model every time.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;
import com.telvinor.driver.shiftplanning.v2.usecase.ApplyForVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.DeleteVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.usecase.UpdateVacationUseCase;
import com.telvinor.driver.shiftplanning.v2.utils.ErrorMessageHelper;

import javax.inject.Provider;

public final class VacationsViewModel_Factory implements Factory<VacationsViewModel> {
  private final Provider<ApplyForVacationUseCase> applyForVacationUseCaseProvider;

  private final Provider<DeleteVacationUseCase> deleteVacationUseCaseProvider;

  private final Provider<UpdateVacationUseCase> updateVacationUseCaseProvider;

  /**
   * get() never calls this provider directly; it hands it to DoubleCheck.lazy so that resolution
   * is deferred.
   */
  private final Provider<ErrorMessageHelper> errorMessageHelperProvider;

  private final Provider<AvailabilitiesController> availabilitiesControllerProvider;

  public VacationsViewModel_Factory(
      Provider<ApplyForVacationUseCase> applyForVacationUseCaseProvider,
      Provider<DeleteVacationUseCase> deleteVacationUseCaseProvider,
      Provider<UpdateVacationUseCase> updateVacationUseCaseProvider,
      Provider<ErrorMessageHelper> errorMessageHelperProvider,
      Provider<AvailabilitiesController> availabilitiesControllerProvider) {
    this.applyForVacationUseCaseProvider = applyForVacationUseCaseProvider;
    this.deleteVacationUseCaseProvider = deleteVacationUseCaseProvider;
    this.updateVacationUseCaseProvider = updateVacationUseCaseProvider;
    this.errorMessageHelperProvider = errorMessageHelperProvider;
    this.availabilitiesControllerProvider = availabilitiesControllerProvider;
  }

  @Override
  public VacationsViewModel get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first Lazy.get() and
    // returns that same helper afterwards. A new wrapper is made per get(), so each view model's
    // Lazy calls the provider on its own. The other four providers are called right here, in
    // argument order.
    return newInstance(applyForVacationUseCaseProvider.get(), deleteVacationUseCaseProvider.get(), updateVacationUseCaseProvider.get(), DoubleCheck.lazy(errorMessageHelperProvider), availabilitiesControllerProvider.get());
  }

  public static VacationsViewModel_Factory create(
      Provider<ApplyForVacationUseCase> applyForVacationUseCaseProvider,
      Provider<DeleteVacationUseCase> deleteVacationUseCaseProvider,
      Provider<UpdateVacationUseCase> updateVacationUseCaseProvider,
      Provider<ErrorMessageHelper> errorMessageHelperProvider,
      Provider<AvailabilitiesController> availabilitiesControllerProvider) {
    return new VacationsViewModel_Factory(applyForVacationUseCaseProvider, deleteVacationUseCaseProvider, updateVacationUseCaseProvider, errorMessageHelperProvider, availabilitiesControllerProvider);
  }

  public static VacationsViewModel newInstance(
      ApplyForVacationUseCase applyForVacationUseCase,
      DeleteVacationUseCase deleteVacationUseCase,
      UpdateVacationUseCase updateVacationUseCase,
      Lazy<ErrorMessageHelper> errorMessageHelper,
      AvailabilitiesController availabilitiesController) {
    return new VacationsViewModel(applyForVacationUseCase, deleteVacationUseCase, updateVacationUseCase, errorMessageHelper, availabilitiesController);
  }
}
