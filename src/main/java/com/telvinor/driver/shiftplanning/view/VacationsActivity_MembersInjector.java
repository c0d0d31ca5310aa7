/*
 * Holds six Provider fields for the activity's dependencies and a static setter that stores a
 * ShiftPlanningClient into a VacationsActivity.
 */
package com.telvinor.driver.shiftplanning.view;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;

import javax.inject.Provider;

public final class VacationsActivity_MembersInjector {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<ShiftPlanningClient> shiftPlanningClientProvider;

  /**
   * Plain assignment with no null check. Calling it again overwrites the client already set, so
   * the last call wins.
   */
  public static void injectShiftPlanningClient(VacationsActivity instance,
      ShiftPlanningClient shiftPlanningClient) {
    instance.shiftPlanningClient = shiftPlanningClient;
  }
}
