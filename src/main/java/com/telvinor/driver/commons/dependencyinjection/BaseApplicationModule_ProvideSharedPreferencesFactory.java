package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import android.app.Application;
import android.content.SharedPreferences;

import gl.a_2;

/**
 * Each get() reads the application provider and calls the module method again. No instance is kept
 * here.
 */
public final class BaseApplicationModule_ProvideSharedPreferencesFactory implements e_2 {
  private BaseApplicationModule module;

  private a_2<Application> applicationProvider;

  public static SharedPreferences provideSharedPreferences(BaseApplicationModule instance,
      Application application) {
    return d_2.d(instance.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }
}
