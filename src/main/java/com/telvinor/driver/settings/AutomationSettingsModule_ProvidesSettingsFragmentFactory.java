package com.telvinor.driver.settings;

import ak.d_2;
import ak.e_2;

/**
 * The module builds the settings fragment on its own, so this factory needs no other dependencies.
 */
public final class AutomationSettingsModule_ProvidesSettingsFragmentFactory implements e_2 {
  private AutomationSettingsModule module;

  @Override
  public SettingsFragment get() {
    return providesSettingsFragment(module);
  }

  public static SettingsFragment providesSettingsFragment(AutomationSettingsModule instance) {
    return d_2.d(instance.providesSettingsFragment());
  }
}
