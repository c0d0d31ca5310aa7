/*
 * Holds providers for six SettingsActivity dependencies and one static setter that assigns the
 * activity's settingsFragment field directly.
 */
package com.telvinor.driver.settings;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector {
  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private Provider<SettingsFragment> settingsFragmentProvider;

  /**
   * Writes straight to the field, so the field must be visible from this package; the value passed
   * in is stored as given, null included, and a later call overwrites an earlier one.
   */
  public static void injectSettingsFragment(SettingsActivity instance,
      SettingsFragment settingsFragment) {
    instance.settingsFragment = settingsFragment;
  }
}
