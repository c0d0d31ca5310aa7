/*
 * Supplies the app's ConnectivityManager by passing the Application from its provider to
 * BaseApplicationModule.provideConnectivityManager. The static helper throws if the module returns
 * null, and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.app.Application;

import com.telvinor.driver.commons.connectivity.ConnectivityManager;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvideConnectivityManagerFactory implements Factory {
  private BaseApplicationModule module;

  private Provider<Application> applicationProvider;

  public BaseApplicationModule_ProvideConnectivityManagerFactory(BaseApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static BaseApplicationModule_ProvideConnectivityManagerFactory create(BaseApplicationModule module, Provider<Application> applicationProvider) {
    return new BaseApplicationModule_ProvideConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager provideConnectivityManager(BaseApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(application));
  }

  @Override
  public ConnectivityManager get() {
    // Each get repeats both the provider lookup and the module call; any reuse of one instance has
    // to come from the module or the provider.
    return provideConnectivityManager(module, applicationProvider.get());
  }
}
