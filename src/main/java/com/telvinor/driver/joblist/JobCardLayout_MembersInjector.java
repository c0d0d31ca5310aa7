/*
 * Sets Config, DispositionCallManager and PreferencesManager on an existing JobCardLayout by
 * writing its fields directly. Each static inject method writes one field and does nothing else,
 * so they can run in any order.
 */
package com.telvinor.driver.joblist;

import com.telvinor.driver.call.DispositionCallManager;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class JobCardLayout_MembersInjector  {
  private Provider<Config> configProvider;

  private Provider<DispositionCallManager> dispositionCallManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * layout must be non-null or the field write throws NullPointerException, and config is stored
   * exactly as given, null included.
   */
  public static void injectConfig(JobCardLayout layout, Config config) {
    layout.config = config;
  }

  public static void injectDispositionCallManager(JobCardLayout layout,
      DispositionCallManager dispositionCallManager) {
    layout.dispositionCallManager = dispositionCallManager;
  }

  public static void injectPreferencesManager(JobCardLayout layout,
      PreferencesManager preferencesManager) {
    layout.preferencesManager = preferencesManager;
  }
}
