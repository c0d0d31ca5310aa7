/*
 * Supplies SharedPreferences by handing the Application from its provider to
 * BaseApplicationModule.provideSharedPreferences. The static helper fails fast on a null result,
 * and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvideSharedPreferencesFactory implements Factory {
  private BaseApplicationModule module;

  private Provider<Application> applicationProvider;

  public BaseApplicationModule_ProvideSharedPreferencesFactory(BaseApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static BaseApplicationModule_ProvideSharedPreferencesFactory create(BaseApplicationModule module, Provider<Application> applicationProvider) {
    return new BaseApplicationModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(BaseApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The module decides which preferences file is returned; this factory only forwards the
    // Application.
    return provideSharedPreferences(module, applicationProvider.get());
  }
}
