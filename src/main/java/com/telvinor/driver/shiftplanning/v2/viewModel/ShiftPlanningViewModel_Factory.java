/*
 * Builds ShiftPlanningViewModel instances from three providers: an AvailabilitiesController, a
 * ShiftPlanningController and a Config. The factory stores the providers at construction and reads
 * them only inside get(), so nothing is resolved until a view model is requested. Each get()
 * produces a fresh view model. Whether the controllers or the config it receives are shared
 * between view models depends on what the providers return.
 */
package com.telvinor.driver.shiftplanning.v2.viewModel;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.shiftplanning.v2.controllers.AvailabilitiesController;
import com.telvinor.driver.shiftplanning.v2.controllers.ShiftPlanningController;

import javax.inject.Provider;

public final class ShiftPlanningViewModel_Factory implements Factory<ShiftPlanningViewModel> {
  private final Provider<AvailabilitiesController> availabilitiesControllerProvider;

  private final Provider<ShiftPlanningController> shiftPlanningControllerProvider;

  private final Provider<Config> configProvider;

  public ShiftPlanningViewModel_Factory(
      Provider<AvailabilitiesController> availabilitiesControllerProvider,
      Provider<ShiftPlanningController> shiftPlanningControllerProvider,
      Provider<Config> configProvider) {
    this.availabilitiesControllerProvider = availabilitiesControllerProvider;
    this.shiftPlanningControllerProvider = shiftPlanningControllerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ShiftPlanningViewModel get() {
    // Providers are queried in constructor-argument order: availabilities controller first, then
    // shift-planning controller, then config.
    return newInstance(availabilitiesControllerProvider.get(), shiftPlanningControllerProvider.get(), configProvider.get());
  }

  public static ShiftPlanningViewModel_Factory create(
      Provider<AvailabilitiesController> availabilitiesControllerProvider,
      Provider<ShiftPlanningController> shiftPlanningControllerProvider,
      Provider<Config> configProvider) {
    return new ShiftPlanningViewModel_Factory(availabilitiesControllerProvider, shiftPlanningControllerProvider, configProvider);
  }

  public static ShiftPlanningViewModel newInstance(
      AvailabilitiesController availabilitiesController,
      ShiftPlanningController shiftPlanningController, Config config) {
    return new ShiftPlanningViewModel(availabilitiesController, shiftPlanningController, config);
  }
}
