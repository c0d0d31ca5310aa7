/*
 * Static helpers that each write one dependency into one field of a NavigationFragment. Every
 * method is a plain assignment with no checks, so a null argument is stored as given and a later
 * call overwrites the earlier value.
 */
package com.telvinor.driver.navigation;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.joblist.JobClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationFragment_MembersInjector {
  private Provider<Config> configProvider;

  private Provider<JobClient> jobClientProvider;

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<NavigationPreferences> navigationPreferencesProvider;

  private Provider<Integer> minimumRequiredAgeMockProvider;

  public static void injectConfig(NavigationFragment instance, Config config) {
    // The assignment reaches the field directly, so the field must not be private to
    // NavigationFragment; the same holds for every helper below.
    instance.config = config;
  }

  public static void injectJobClient(NavigationFragment instance, JobClient jobClient) {
    instance.jobClient = jobClient;
  }

  public static void injectNavigationManager(NavigationFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPreferencesManager(NavigationFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSettingsPreferences(NavigationFragment instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectNavigationPreferences(NavigationFragment instance,
      NavigationPreferences navigationPreferences) {
    instance.navigationPreferences = navigationPreferences;
  }

  // The Named qualifier selects the Integer bound under that name rather than an unqualified
  // Integer binding.
  @dagger.internal.InjectedFieldSignature("com.telvinor.driver.navigation.NavigationFragment.minimumRequiredAgeMock")
  @javax.inject.Named("minimumAgeRequiredMock")
  public static void injectMinimumRequiredAgeMock(NavigationFragment instance,
      Integer minimumRequiredAgeMock) {
    // The value stays boxed, so a null Integer reaches the field unchanged.
    instance.minimumRequiredAgeMock = minimumRequiredAgeMock;
  }
}
