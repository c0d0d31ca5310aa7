package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.CoroutineContextProvider;

public final class NetworkModule_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private NetworkModule module;

  /**
   * Throws NullPointerException when the module returns null. get() delegates here, so both paths
   * share that check.
   */
  public static CoroutineContextProvider provideCoroutineContextProvider(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider(module);
  }
}
