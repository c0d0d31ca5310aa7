package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import android.app.Application;

import com.telvinor.driver.commons.connectivity.ConnectivityManager;

import gl.a_2;

/**
 * Each get() reads the application provider and calls the module method again. No instance is kept
 * in this class.
 */
public final class BaseApplicationModule_ProvideConnectivityManagerFactory implements e_2 {
  private BaseApplicationModule module;

  private a_2<Application> applicationProvider;

  public static ConnectivityManager provideConnectivityManager(BaseApplicationModule instance,
      Application application) {
    return d_2.d(instance.provideConnectivityManager(application));
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, applicationProvider.get());
  }
}
