/*
 * Provides the ThreadManager binding straight from BaseApplicationModule. The factory holds only
 * the module and needs no other dependency, and get() delegates to the static helper on each call.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.util.ThreadManager;

public final class BaseApplicationModule_ProvideThreadManagerFactory implements Factory<ThreadManager> {
  private final BaseApplicationModule module;

  public BaseApplicationModule_ProvideThreadManagerFactory(BaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public ThreadManager get() {
    return provideThreadManager(module);
  }

  public static BaseApplicationModule_ProvideThreadManagerFactory create(
      BaseApplicationModule module) {
    return new BaseApplicationModule_ProvideThreadManagerFactory(module);
  }

  public static ThreadManager provideThreadManager(BaseApplicationModule instance) {
    // A null ThreadManager from the module causes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadManager());
  }
}
