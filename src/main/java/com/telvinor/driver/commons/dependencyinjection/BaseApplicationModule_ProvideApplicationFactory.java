/*
 * Exposes the Application held by a BaseApplicationModule as a Dagger binding. get() calls the
 * module's provideApplication method through the static helper, which rejects a null result.
 */
package com.telvinor.driver.commons.dependencyinjection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseApplicationModule module;

  public BaseApplicationModule_ProvideApplicationFactory(BaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BaseApplicationModule_ProvideApplicationFactory create(
      BaseApplicationModule module) {
    return new BaseApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BaseApplicationModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of Application
    // never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
