/*
 * Turns the Application binding into a Context binding through BaseApplicationModule. get()
 * combines the stored module with an Application provider. The Application is resolved at call
 * time and handed to the module's provideContext, and the result is checked for null before it is
 * returned.
 */
package com.telvinor.driver.commons.dependencyinjection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final BaseApplicationModule module;

  private final Provider<Application> applicationProvider;

  public BaseApplicationModule_ProvideContextFactory(BaseApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static BaseApplicationModule_ProvideContextFactory create(BaseApplicationModule module,
      Provider<Application> applicationProvider) {
    return new BaseApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(BaseApplicationModule instance, Application application) {
    // A null Context from the module fails here with an exception rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
