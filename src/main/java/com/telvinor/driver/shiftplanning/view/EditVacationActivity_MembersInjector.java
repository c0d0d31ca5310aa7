/*
 * Gives Dagger a way to fill an EditVacationActivity's injected members. The provider fields list
 * what the activity receives, from the dispatching injector to the dialog delegate, while the
 * view-model factory is the one member given a setter here.
 */
package com.telvinor.driver.shiftplanning.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class EditVacationActivity_MembersInjector {
  private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  /**
   * Writes straight to the activity's field, so it has to run before the activity first reads
   * viewModelFactory, or that read sees null.
   */
  public static void injectViewModelFactory(EditVacationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
