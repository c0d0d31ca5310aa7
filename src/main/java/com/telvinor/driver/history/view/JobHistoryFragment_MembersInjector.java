package com.telvinor.driver.history.view;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import gl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobHistoryFragment_MembersInjector {
  private a_2<Config> configProvider;

  private a_2<FeatureToggleService> featureToggleServiceProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  public static void injectConfig(JobHistoryFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectPreferencesManager(JobHistoryFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectFeatureToggleService(JobHistoryFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }
}
