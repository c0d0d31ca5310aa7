package com.telvinor.driver.shiftplanning.view;

import androidx.lifecycle.ViewModelProvider;

import au.d_2;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import rv.a_2;

/**
 * Only injectViewModelFactory is defined here; the provider fields are declared but never read in
 * this class.
 */
public final class EditVacationActivity_MembersInjector {
  private a_2<d_2<Object>> dispatchingAndroidInjectorProvider;

  private a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private a_2<ConnectivityReceiver> connectivityReceiverProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  private a_2<SettingsPreferences> settingsPreferencesProvider;

  private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  /**
   * Assigns the factory straight to the activity's field, so that field must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(EditVacationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
