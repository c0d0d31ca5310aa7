package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.ThemeManager;

/**
 * This factory has no dependencies beyond the module. Each get() calls the module method again.
 */
public final class BaseApplicationModule_ProvideThemeManagerFactory implements e_2 {
  private BaseApplicationModule module;

  @Override
  public ThemeManager get() {
    return provideThemeManager(module);
  }

  public static ThemeManager provideThemeManager(BaseApplicationModule instance) {
    return d_2.d(instance.provideThemeManager());
  }
}
