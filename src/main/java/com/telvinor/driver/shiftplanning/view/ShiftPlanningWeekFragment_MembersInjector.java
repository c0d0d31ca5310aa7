/*
 * Static setters that assign a PreferencesManager and a ShiftAdapter to fields of a
 * ShiftPlanningWeekFragment, which therefore are not private. Each call stores its argument as is,
 * null included, and replaces any earlier value.
 */
package com.telvinor.driver.shiftplanning.view;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.shiftplanning.adapter.ShiftAdapter;

import javax.inject.Provider;

public final class ShiftPlanningWeekFragment_MembersInjector {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ShiftAdapter> shiftAdapterProvider;

  public static void injectPreferencesManager(ShiftPlanningWeekFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectShiftAdapter(ShiftPlanningWeekFragment instance,
      ShiftAdapter shiftAdapter) {
    instance.shiftAdapter = shiftAdapter;
  }
}
