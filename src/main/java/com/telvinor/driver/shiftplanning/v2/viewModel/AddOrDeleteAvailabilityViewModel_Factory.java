/*
 * Creates AddOrDeleteAvailabilityViewModel objects whose single dependency, an
 * AvailabilitiesController, comes from the provider kept in the factory. get() fetches a
 * controller and calls the constructor via newInstance. The factory holds no other state and
 * caches nothing it returns.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel;

import dagger.internal.Factory;

import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;

import javax.inject.Provider;

public final class AddOrDeleteAvailabilityViewModel_Factory implements Factory<AddOrDeleteAvailabilityViewModel> {
  private final Provider<AvailabilitiesController> availabilitiesControllerProvider;

  public AddOrDeleteAvailabilityViewModel_Factory(
      Provider<AvailabilitiesController> availabilitiesControllerProvider) {
    this.availabilitiesControllerProvider = availabilitiesControllerProvider;
  }

  @Override
  public AddOrDeleteAvailabilityViewModel get() {
    return newInstance(availabilitiesControllerProvider.get());
  }

  public static AddOrDeleteAvailabilityViewModel_Factory create(
      Provider<AvailabilitiesController> availabilitiesControllerProvider) {
    return new AddOrDeleteAvailabilityViewModel_Factory(availabilitiesControllerProvider);
  }

  public static AddOrDeleteAvailabilityViewModel newInstance(
      AvailabilitiesController availabilitiesController) {
    // Takes the controller directly, for callers that already have one and do not need the
    // provider.
    return new AddOrDeleteAvailabilityViewModel(availabilitiesController);
  }
}
