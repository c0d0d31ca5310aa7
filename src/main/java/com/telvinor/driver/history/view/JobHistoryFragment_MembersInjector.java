/*
 * Static helpers that write a Config, a PreferencesManager and a FeatureToggleService straight
 * into a JobHistoryFragment's fields, one method per field. Each helper is independent, so they
 * can be called in any order. Those fields must be reachable from this package.
 */
package com.telvinor.driver.history.view;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobHistoryFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  public static void injectConfig(JobHistoryFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectPreferencesManager(JobHistoryFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  // Plain assignment. Calling it again replaces the earlier service, and null is stored without
  // complaint.
  public static void injectFeatureToggleService(JobHistoryFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
