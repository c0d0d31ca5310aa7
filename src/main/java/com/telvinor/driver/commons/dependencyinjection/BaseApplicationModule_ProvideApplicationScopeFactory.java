/*
 * Supplies the application CoroutineScope. Each get asks the CoroutineContextProvider provider for
 * a value and passes it to BaseApplicationModule.provideApplicationScope. The static helper
 * rejects a null result from the module with an exception, and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BaseApplicationModule_ProvideApplicationScopeFactory implements Factory {
  private BaseApplicationModule module;

  private Provider<CoroutineContextProvider> coroutineContextProvider;

  public BaseApplicationModule_ProvideApplicationScopeFactory(BaseApplicationModule module, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static BaseApplicationModule_ProvideApplicationScopeFactory create(BaseApplicationModule module, Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new BaseApplicationModule_ProvideApplicationScopeFactory(module, coroutineContextProvider);
  }

  public static CoroutineScope provideApplicationScope(BaseApplicationModule instance,
      CoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope(coroutineContextProvider));
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here: every call fetches the provider again and asks the module again.
    return provideApplicationScope(module, coroutineContextProvider.get());
  }
}
