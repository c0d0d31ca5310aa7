/*
 * Supplies the PreferencesManager by wrapping the SharedPreferences from its provider through
 * ReleaseCommonsModule.providePreferencesManager. When paired with the SharedPreferences factory,
 * this links the Application, the preferences store and the manager in one chain. The static
 * helper throws on a null result.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class ReleaseCommonsModule_ProvidePreferencesManagerFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public ReleaseCommonsModule_ProvidePreferencesManagerFactory(ReleaseCommonsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static ReleaseCommonsModule_ProvidePreferencesManagerFactory create(ReleaseCommonsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReleaseCommonsModule_ProvidePreferencesManagerFactory(module, sharedPreferencesProvider);
  }

  public static PreferencesManager providePreferencesManager(ReleaseCommonsModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(sharedPreferences));
  }

  @Override
  public PreferencesManager get() {
    // Each get pulls SharedPreferences again before calling the module; nothing is cached.
    return providePreferencesManager(module, sharedPreferencesProvider.get());
  }
}
