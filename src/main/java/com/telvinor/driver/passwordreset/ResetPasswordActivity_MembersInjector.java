/*
 * Writes a ResetPasswordViewModel straight into the viewModel field of a ResetPasswordActivity;
 * both the activity and the value are passed in, so the caller decides where the view model comes
 * from.
 */
package com.telvinor.driver.passwordreset;

import dagger.android.DispatchingAndroidInjector;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector {
  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private Provider<ResetPasswordViewModel> viewModelProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Static and stateless: it uses only its two arguments, not the Provider fields, and overwrites
   * any view model already set on the instance.
   */
  public static void injectViewModel(ResetPasswordActivity instance, ResetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
