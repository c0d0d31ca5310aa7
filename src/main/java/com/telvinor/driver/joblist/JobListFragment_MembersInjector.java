/*
 * Static setters for the three JobListFragment fields: the adapter, the toggle service and the
 * settings preferences. Each writes its argument straight into the package-visible field, with no
 * null check. Dependencies declared on JobCardFragment are set by that class's injector instead.
 */
package com.telvinor.driver.joblist;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.navigation.NavigationManager;

import javax.inject.Provider;

public final class JobListFragment_MembersInjector {
  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<JobClient> jobClientProvider;

  private Provider<Config> configProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

  private Provider<JobListAdapter> jobListAdapterProvider;

  private Provider<OptimizelyToggleService> optimizelyToggleServiceProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Replaces the fragment's adapter reference; a second call discards the first adapter from the
   * field.
   */
  public static void injectJobListAdapter(JobListFragment instance, JobListAdapter jobListAdapter) {
    instance.jobListAdapter = jobListAdapter;
  }

  /**
   * Stores the toggle service reference directly; null passes through unchanged.
   */
  public static void injectOptimizelyToggleService(JobListFragment instance,
      OptimizelyToggleService optimizelyToggleService) {
    instance.optimizelyToggleService = optimizelyToggleService;
  }

  /**
   * Writes settingsPreferences without copying it.
   */
  public static void injectSettingsPreferences(JobListFragment instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
