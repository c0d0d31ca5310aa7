package com.telvinor.driver.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNavigationModule_ProvidePreferencesManagerFactory implements Factory<NavigationPreferences> {
  private ReleaseNavigationModule module;

  private Provider<PreferencesManager> preferencesManagerProvider;

  @Override
  public NavigationPreferences get() {
    return providePreferencesManager(module, preferencesManagerProvider.get());
  }

  public static NavigationPreferences providePreferencesManager(ReleaseNavigationModule instance,
      PreferencesManager preferencesManager) {
    // A null result from the module method throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(preferencesManager));
  }
}
