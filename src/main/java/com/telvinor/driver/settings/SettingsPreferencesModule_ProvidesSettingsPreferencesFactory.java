package com.telvinor.driver.settings;

import ak.d_2;
import ak.e_2;

import android.content.SharedPreferences;

import com.telvinor.driver.commons.persistence.SettingsPreferences;

import gl.a_2;

/**
 * Supplies SettingsPreferences, built by the module on top of the SharedPreferences from
 * sharedPreferencesProvider.
 */
public final class SettingsPreferencesModule_ProvidesSettingsPreferencesFactory implements e_2 {
  private SettingsPreferencesModule module;

  private a_2<SharedPreferences> sharedPreferencesProvider;

  @Override
  public SettingsPreferences get() {
    // sharedPreferencesProvider.get() is called on every get(); whether it returns the same
    // instance each time depends on that provider.
    return providesSettingsPreferences(module, sharedPreferencesProvider.get());
  }

  public static SettingsPreferences providesSettingsPreferences(SettingsPreferencesModule instance,
      SharedPreferences sharedPreferences) {
    return d_2.d(instance.providesSettingsPreferences(sharedPreferences));
  }
}
