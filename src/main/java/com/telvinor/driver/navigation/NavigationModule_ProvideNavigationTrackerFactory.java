/*
 * Produces a NavigationTracker for Dagger by calling NavigationModule.provideNavigationTracker
 * with a Config taken from its provider on each get(). It fails with a NullPointerException if the
 * module returns null.
 */
package com.telvinor.driver.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class NavigationModule_ProvideNavigationTrackerFactory implements Factory<NavigationTracker> {
  private final NavigationModule module;

  private final Provider<Config> configProvider;

  public NavigationModule_ProvideNavigationTrackerFactory(NavigationModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static NavigationModule_ProvideNavigationTrackerFactory create(NavigationModule module,
      Provider<Config> configProvider) {
    return new NavigationModule_ProvideNavigationTrackerFactory(module, configProvider);
  }

  /**
   * Usable without a factory instance when a Config is already at hand; the null check still
   * applies.
   */
  public static NavigationTracker provideNavigationTracker(NavigationModule instance,
      Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationTracker(config));
  }

  @Override
  public NavigationTracker get() {
    // The Config provider is queried on every call.
    return provideNavigationTracker(module, configProvider.get());
  }
}
