/*
 * Static helpers that write a Config and a PreferencesManager directly into a HistoryInfoFragment.
 * The target fields must therefore be reachable from this package.
 */
package com.telvinor.driver.history.view;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryInfoFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  // No null check is made, so any value passed, including null, is stored as is.
  public static void injectConfig(HistoryInfoFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectPreferencesManager(HistoryInfoFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
