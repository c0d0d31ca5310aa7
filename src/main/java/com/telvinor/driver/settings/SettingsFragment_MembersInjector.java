/*
 * Static setters assign each of SettingsFragment's injected fields directly, one setter per field,
 * next to provider fields for the same eight dependencies. Six setters take the dependency itself.
 * The legal-items and ringtone helpers arrive as dagger.Lazy, so the fragment holds a wrapper and
 * gets the helper only when it calls get(), after which Lazy returns the same instance. Each
 * setter writes its field without checks, so the order of setters does not matter and a repeat
 * call overwrites the earlier value.
 */
package com.telvinor.driver.settings;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.commons.config.FeatureToggleService;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.navigation.NavigationPreferences;
import com.telvinor.driver.settings.settings_helper.RingtoneHelper;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import javax.inject.Provider;
import dagger.Lazy;

public final class SettingsFragment_MembersInjector {
  /**
   * Provider fields exist for all eight dependencies; the static setters below take values, not
   * these providers.
   */
  private Provider<NavigationPreferences> navigationPreferencesProvider;

  private Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<FeatureToggleService> featureToggleServiceProvider;

  private Provider<Config> configProvider;

  private Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  private Provider<RingtoneHelper> ringtoneHelperProvider;

  /**
   * Each setter assigns the field directly rather than through a method, so the target field must
   * be visible from this package.
   */
  public static void injectNavigationPreferences(SettingsFragment instance,
      NavigationPreferences navigationPreferences) {
    instance.navigationPreferences = navigationPreferences;
  }

  public static void injectAnalyticsTrackingStatusSupplier(SettingsFragment instance,
      AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier) {
    instance.analyticsTrackingStatusSupplier = analyticsTrackingStatusSupplier;
  }

  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSettingsPreferences(SettingsFragment instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectFeatureToggleService(SettingsFragment instance,
      FeatureToggleService featureToggleService) {
    instance.featureToggleService = featureToggleService;
  }

  public static void injectConfig(SettingsFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectSettingsLegalItemsHelper(SettingsFragment instance,
      Lazy<SettingsLegalItemsHelper> settingsLegalItemsHelper) {
    // This setter and the ringtoneHelper setter take a Lazy wrapper rather than the helper
    // itself, unlike the setters above.
    instance.settingsLegalItemsHelper = settingsLegalItemsHelper;
  }

  public static void injectRingtoneHelper(SettingsFragment instance,
      Lazy<RingtoneHelper> ringtoneHelper) {
    // Storing the Lazy instead of calling get() here means RingtoneHelper is not built until the
    // fragment first asks for it.
    instance.ringtoneHelper = ringtoneHelper;
  }
}
