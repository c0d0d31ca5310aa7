/*
 * Builds an OrientationProvider from the Application supplied by the provider, delegating to
 * BaseApplicationModule.provideOrientationProvider. A null result from the module is turned into
 * an exception by the static helper.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.app.Application;

import com.telvinor.driver.commons.OrientationProvider;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvideOrientationProviderFactory implements Factory {
  private BaseApplicationModule module;

  private Provider<Application> applicationProvider;

  public BaseApplicationModule_ProvideOrientationProviderFactory(BaseApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static BaseApplicationModule_ProvideOrientationProviderFactory create(BaseApplicationModule module, Provider<Application> applicationProvider) {
    return new BaseApplicationModule_ProvideOrientationProviderFactory(module, applicationProvider);
  }

  public static OrientationProvider provideOrientationProvider(BaseApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationProvider(application));
  }

  @Override
  public OrientationProvider get() {
    // No result is stored, so calling get twice asks the module twice.
    return provideOrientationProvider(module, applicationProvider.get());
  }
}
