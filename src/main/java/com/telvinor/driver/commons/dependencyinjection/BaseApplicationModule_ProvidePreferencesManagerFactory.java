/*
 * Supplies the PreferencesManager binding by passing a SharedPreferences instance, resolved from a
 * provider, into BaseApplicationModule.providePreferencesManager. create keeps the module and the
 * provider, and get() resolves SharedPreferences on each call. The static helper does both the
 * module call and the null check, so it can also be called directly with ready objects.
 */
package com.telvinor.driver.commons.dependencyinjection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final BaseApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseApplicationModule_ProvidePreferencesManagerFactory(BaseApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, sharedPreferencesProvider.get());
  }

  public static BaseApplicationModule_ProvidePreferencesManagerFactory create(
      BaseApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseApplicationModule_ProvidePreferencesManagerFactory(module, sharedPreferencesProvider);
  }

  public static PreferencesManager providePreferencesManager(BaseApplicationModule instance,
      SharedPreferences sharedPreferences) {
    // Throws if the module yields null, so every PreferencesManager handed out here is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesManager(sharedPreferences));
  }
}
