/*
 * Supplies NavigationPreferences, not a PreferencesManager, for Dagger. Each get() takes a
 * PreferencesManager from its provider and hands it to the module's providePreferencesManager,
 * whose non-null result becomes the binding.
 */
package com.telvinor.driver.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class NavigationModule_ProvidePreferencesManagerFactory implements Factory<NavigationPreferences> {
  private final NavigationModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NavigationModule_ProvidePreferencesManagerFactory(NavigationModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static NavigationModule_ProvidePreferencesManagerFactory create(NavigationModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NavigationModule_ProvidePreferencesManagerFactory(module, preferencesManagerProvider);
  }

  /**
   * The return type is NavigationPreferences even though this method and the factory are named
   * after PreferencesManager, so callers receive the module's result type. A null from the module
   * raises a NullPointerException.
   */
  public static NavigationPreferences providePreferencesManager(NavigationModule instance,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(preferencesManager));
  }

  @Override
  public NavigationPreferences get() {
    return providePreferencesManager(module, preferencesManagerProvider.get());
  }
}
