/*
 * Holds Dagger provider fields for LoginActivity's dependencies, plus a static helper that writes
 * the activity's view model.
 */
package com.telvinor.driver.login;

import dagger.android.DispatchingAndroidInjector;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector {
  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;
  private Provider<ConnectivityReceiver> connectivityReceiverProvider;
  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
  private Provider<PreferencesManager> preferencesManagerProvider;
  private Provider<SettingsPreferences> settingsPreferencesProvider;
  private Provider<LoginViewModel> viewModelProvider;


  /**
   * Assigns straight to the activity's viewModel field, so that field must be visible to this
   * package. Passing null leaves the activity with a null view model.
   */
  public static void injectViewModel(LoginActivity instance,
      LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
