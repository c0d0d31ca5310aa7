package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import android.app.Application;

import com.telvinor.driver.commons.OrientationProvider;

import gl.a_2;

/**
 * Each get() reads the application provider and calls the module method again. No instance is kept
 * in this class.
 */
public final class BaseApplicationModule_ProvideOrientationProviderFactory implements e_2 {
  private BaseApplicationModule module;

  private a_2<Application> applicationProvider;

  public static OrientationProvider provideOrientationProvider(BaseApplicationModule instance,
      Application application) {
    return d_2.d(instance.provideOrientationProvider(application));
  }

  @Override
  public OrientationProvider get() {
    return provideOrientationProvider(module, applicationProvider.get());
  }
}
