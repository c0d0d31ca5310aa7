package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import android.content.SharedPreferences;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import gl.a_2;

/**
 * Each get() fetches SharedPreferences from its provider and calls the module method again. No
 * manager instance is kept in this class.
 */
public final class ReleaseCommonsModule_ProvidePreferencesManagerFactory implements e_2 {
  private ReleaseCommonsModule module;

  private a_2<SharedPreferences> sharedPreferencesProvider;

  public static PreferencesManager providePreferencesManager(ReleaseCommonsModule instance,
      SharedPreferences sharedPreferences) {
    return d_2.d(instance.providePreferencesManager(sharedPreferences));
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, sharedPreferencesProvider.get());
  }
}
