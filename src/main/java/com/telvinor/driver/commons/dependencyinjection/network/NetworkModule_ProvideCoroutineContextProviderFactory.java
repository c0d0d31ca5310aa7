/*
 * Supplies the CoroutineContextProvider by calling NetworkModule.provideCoroutineContextProvider;
 * get() routes through the static helper so both share one null check.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.CoroutineContextProvider;

public final class NetworkModule_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private NetworkModule module;

  public NetworkModule_ProvideCoroutineContextProviderFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideCoroutineContextProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideCoroutineContextProviderFactory(module);
  }

  /**
   * A null return from the module raises NullPointerException here instead of handing null to
   * whatever depends on the provider.
   */
  public static CoroutineContextProvider provideCoroutineContextProvider(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider(module);
  }
}
