package com.telvinor.driver.shiftplanning.v2.view;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.shiftplanning.ShiftPlanningNavigator;

import gl.a_2;

/**
 * Static helpers that assign dependencies straight into fields of AddOrDeleteAvailabilityActivity.
 * Those fields must be visible from this package.
 */
public final class AddOrDeleteAvailabilityActivity_MembersInjector {
  private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private a_2<ConnectivityReceiver> connectivityReceiverProvider;

  private a_2<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private a_2<PreferencesManager> preferencesManagerProvider;

  private a_2<SettingsPreferences> settingsPreferencesProvider;

  private a_2<ShiftPlanningNavigator> shiftPlanningNavigatorProvider;

  /**
   * Stores the argument as given. There is no null check, so a null argument leaves the field
   * null.
   */
  public static void injectShiftPlanningNavigator(AddOrDeleteAvailabilityActivity instance,
      Oj.a_2<ShiftPlanningNavigator> shiftPlanningNavigator) {
    instance.shiftPlanningNavigator = shiftPlanningNavigator;
  }
}
