/*
 * Assigns five dependencies into a BaseActivity's fields through static setters: a dialog
 * delegate, a connectivity receiver, a floating banner delegate, a preferences manager and
 * settings preferences. Each setter writes directly into a field of the given instance, so those
 * fields must be visible from this package. The setters share no state with one another and can be
 * called in any order.
 */
package com.telvinor.driver.commons.ui;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Stores the value exactly as given, with no null check, and a later call for the same instance
   * replaces the earlier value.
   */
  public static void injectAppGenericDialogDelegate(BaseActivity instance,
      AppGenericDialogDelegate appGenericDialogDelegate) {
    instance.appGenericDialogDelegate = appGenericDialogDelegate;
  }

  public static void injectConnectivityReceiver(BaseActivity instance,
      ConnectivityReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  public static void injectFloatingBannerDelegate(BaseActivity instance,
      FloatingBannerDelegate floatingBannerDelegate) {
    instance.floatingBannerDelegate = floatingBannerDelegate;
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSettingsPreferences(BaseActivity instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }
}
