/*
 * Factory that produces NavigationPreferences by calling the module's providePreferencesManager
 * with a PreferencesManager taken from its provider. Each get call fetches from the provider and
 * calls the module again, and a null result is rejected by checkNotNullFromProvides instead of
 * being returned.
 */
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

  public ReleaseNavigationModule_ProvidePreferencesManagerFactory(ReleaseNavigationModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static ReleaseNavigationModule_ProvidePreferencesManagerFactory create(ReleaseNavigationModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    return new ReleaseNavigationModule_ProvidePreferencesManagerFactory(module, preferencesManagerProvider);
  }

  @Override
  public NavigationPreferences get() {
    // The provider is resolved on every call rather than in the constructor, so the
    // PreferencesManager used is whatever the provider yields at that moment.
    return providePreferencesManager(module, preferencesManagerProvider.get());
  }

  public static NavigationPreferences providePreferencesManager(ReleaseNavigationModule instance,
      PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(preferencesManager));
  }
}
