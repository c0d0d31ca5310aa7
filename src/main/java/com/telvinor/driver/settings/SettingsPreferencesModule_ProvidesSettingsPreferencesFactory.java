/*
 * Supplies SettingsPreferences by passing a SharedPreferences from the stored provider to
 * SettingsPreferencesModule.providesSettingsPreferences. Callers build it through the constructor
 * or create and then call get(), which resolves the provider on every call. The static method runs
 * the same steps with a SharedPreferences already in hand, and a null from the module is rejected.
 */
package com.telvinor.driver.settings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class SettingsPreferencesModule_ProvidesSettingsPreferencesFactory implements Factory {
  private SettingsPreferencesModule module;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsPreferencesModule_ProvidesSettingsPreferencesFactory(SettingsPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static SettingsPreferencesModule_ProvidesSettingsPreferencesFactory create(SettingsPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPreferencesModule_ProvidesSettingsPreferencesFactory(module, sharedPreferencesProvider);
  }

  @Override
  public SettingsPreferences get() {
    // Every get() resolves the SharedPreferences provider and calls the module again; nothing in
    // this class keeps an earlier SettingsPreferences.
    return providesSettingsPreferences(module, sharedPreferencesProvider.get());
  }

  public static SettingsPreferences providesSettingsPreferences(SettingsPreferencesModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module throws through checkNotNullFromProvides instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsPreferences(sharedPreferences));
  }
}
