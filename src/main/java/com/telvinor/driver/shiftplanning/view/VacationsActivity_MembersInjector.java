package com.telvinor.driver.shiftplanning.view;

import com.telvinor.driver.commons.connectivity.ConnectivityReceiver;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;
import com.telvinor.driver.shiftplanning.ShiftPlanningClient;

import gl.a_2;

/**
 * Writes straight into a package-visible field of VacationsActivity and keeps no state of its own.
 */
public final class VacationsActivity_MembersInjector {
  private a_2<PreferencesManager> preferencesManagerProvider;

  private a_2<ConnectivityReceiver> connectivityReceiverProvider;

  private a_2<SettingsPreferences> settingsPreferencesProvider;

  private a_2<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private a_2<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private a_2<ShiftPlanningClient> shiftPlanningClientProvider;

  /**
   * Overwrites any client already set, including with null. Call it before the activity uses
   * shiftPlanningClient.
   */
  public static void injectShiftPlanningClient(VacationsActivity instance,
      ShiftPlanningClient shiftPlanningClient) {
    instance.shiftPlanningClient = shiftPlanningClient;
  }
}
