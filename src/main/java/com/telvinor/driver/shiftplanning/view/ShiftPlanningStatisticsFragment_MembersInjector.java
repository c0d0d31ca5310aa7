/*
 * Static setters that write a Config, a ShiftPlanningClient and a FeatureToggleService into the
 * matching fields of a ShiftPlanningStatisticsFragment. Those fields cannot be private, since this
 * class assigns them directly. Each setter only assigns, with no null check, so a null argument is
 * stored as given.
 */
package com.telvinor.driver.shiftplanning.view;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;

import javax.inject.Provider;

public final class ShiftPlanningStatisticsFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<ShiftPlanningClient> shiftPlanningClientProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  public static void injectConfig(ShiftPlanningStatisticsFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectShiftPlanningClient(ShiftPlanningStatisticsFragment instance,
      ShiftPlanningClient shiftPlanningClient) {
    instance.shiftPlanningClient = shiftPlanningClient;
  }

  public static void injectFeatureToggleService(ShiftPlanningStatisticsFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
