package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;

import gl.a_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Nothing is cached here. Each get() fetches the coroutine context provider again and calls the
 * module method again.
 */
public final class BaseApplicationModule_ProvideApplicationScopeFactory implements e_2 {
  private BaseApplicationModule module;

  private a_2<CoroutineContextProvider> coroutineContextProvider;

  public static CoroutineScope provideApplicationScope(BaseApplicationModule instance,
      CoroutineContextProvider coroutineContextProvider) {
    return d_2.d(instance.provideApplicationScope(coroutineContextProvider));
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module, coroutineContextProvider.get());
  }
}
