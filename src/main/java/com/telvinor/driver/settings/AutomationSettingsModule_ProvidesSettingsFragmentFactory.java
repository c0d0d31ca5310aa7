/*
 * Supplies a SettingsFragment by calling providesSettingsFragment on the stored
 * AutomationSettingsModule and rejecting a null result.
 */
package com.telvinor.driver.settings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class AutomationSettingsModule_ProvidesSettingsFragmentFactory implements Factory {
  private AutomationSettingsModule module;

  @Override
  public SettingsFragment get() {
    return providesSettingsFragment(module);
  }

  /**
   * Takes the module explicitly, so it can run without an instance of this factory.
   */
  public static SettingsFragment providesSettingsFragment(AutomationSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsFragment());
  }
}
