/*
 * Supplies the ThemeManager from BaseApplicationModule.provideThemeManager. It needs no other
 * dependency, so only the module instance is kept.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.ThemeManager;

public final class BaseApplicationModule_ProvideThemeManagerFactory implements Factory {
  private BaseApplicationModule module;

  public BaseApplicationModule_ProvideThemeManagerFactory(BaseApplicationModule module) {
    this.module = module;
  }

  public static BaseApplicationModule_ProvideThemeManagerFactory create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvideThemeManagerFactory(module);
  }

  @Override
  public ThemeManager get() {
    return provideThemeManager(module);
  }

  public static ThemeManager provideThemeManager(BaseApplicationModule instance) {
    // A null from the module throws here rather than being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeManager());
  }
}
