package com.telvinor.driver.settings;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;

import gl.a_2;

/**
 * Static setters that fill SettingsActivity's fields after it is constructed.
 */
public final class SettingsActivity_MembersInjector {
  private a_2<SettingsPreferences> settingsPreferencesProvider;

  private a_2<ConnectivityReceiver> connectivityReceiverProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private a_2<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private a_2<SettingsFragment> settingsFragmentProvider;

  public static void injectSettingsFragment(SettingsActivity instance,
      SettingsFragment settingsFragment) {
    // This is a direct field write, so settingsFragment cannot be private in SettingsActivity, and
    // a null argument is stored as is.
    instance.settingsFragment = settingsFragment;
  }
}
