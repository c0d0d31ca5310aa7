/*
 * Static setters that each write one injected dependency straight into a JobCardFragment field.
 * They can assign only because those fields are reachable from this package. None of them checks
 * for null, and each replaces any earlier value.
 */
package com.telvinor.driver.joblist;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.navigation.NavigationManager;

import javax.inject.Provider;

public final class JobCardFragment_MembersInjector {
  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<JobClient> jobClientProvider;

  private Provider<Config> configProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<JobAgeRestrictionManager> jobAgeRestrictionManagerProvider;

  /**
   * Assigns the given Config as is; a null argument leaves the field null.
   */
  public static void injectConfig(JobCardFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Overwrites jobAgeRestrictionManager on each call, with no guard against repeats.
   */
  public static void injectJobAgeRestrictionManager(JobCardFragment instance,
      JobAgeRestrictionManager jobAgeRestrictionManager) {
    instance.jobAgeRestrictionManager = jobAgeRestrictionManager;
  }

  public static void injectJobClient(JobCardFragment instance, JobClient jobClient) {
    instance.jobClient = jobClient;
  }

  public static void injectNavigationManager(JobCardFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPreferencesManager(JobCardFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
