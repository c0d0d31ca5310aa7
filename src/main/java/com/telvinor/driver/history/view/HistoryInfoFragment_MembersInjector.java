package com.telvinor.driver.history.view;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import gl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryInfoFragment_MembersInjector {
  private a_2<Config> configProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  public static void injectConfig(HistoryInfoFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectPreferencesManager(HistoryInfoFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
