/*
 * Holds a static setter that stores a Lazy navigator in the activity's field, so the navigator is
 * not created at injection time.
 */
package com.telvinor.driver.shiftplanning.v2.view;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator;

import javax.inject.Provider;
import dagger.Lazy;

public final class AddOrDeleteAvailabilityActivity_MembersInjector {
  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<ShiftPlanningNavigator> shiftPlanningNavigatorProvider;

  public static void injectShiftPlanningNavigator(AddOrDeleteAvailabilityActivity instance,
      Lazy<ShiftPlanningNavigator> shiftPlanningNavigator) {
    // Assigns the Lazy wrapper itself. The activity must call get() to obtain the navigator, and
    // repeated get() calls on one Lazy return the same instance.
    instance.shiftPlanningNavigator = shiftPlanningNavigator;
  }
}
