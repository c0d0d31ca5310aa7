package com.telvinor.driver.login;

import au.d_2;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import rv.a_2;

/**
 * Only the view model has an injection method here.
 */
public final class LoginActivity_MembersInjector {
  private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;
  private a_2<ConnectivityReceiver> connectivityReceiverProvider;
  private a_2<d_2<Object>> dispatchingAndroidInjectorProvider;
  private a_2<PreferencesManager> preferencesManagerProvider;
  private a_2<SettingsPreferences> settingsPreferencesProvider;
  private a_2<LoginViewModel> viewModelProvider;


  /**
   * Writes the view model straight into the activity's field, replacing any earlier value; the
   * field must stay visible to this package.
   */
  public static void injectViewModel(LoginActivity instance,
      LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
