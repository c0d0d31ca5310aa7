/*
 * Builds a BonusRepository for Dagger from a BonusClient and a CoroutineContextProvider. The
 * client is the type that BonusClient_Factory in this package builds, and get() resolves both
 * providers per call.
 */
package com.telvinor.driver.history.bonus;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class BonusRepository_Factory implements Factory<BonusRepository> {
  private final Provider<BonusClient> bonusClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public BonusRepository_Factory(Provider<BonusClient> bonusClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.bonusClientProvider = bonusClientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public BonusRepository get() {
    // The client is resolved before the coroutine context provider, and a new repository is built
    // on each call.
    return newInstance(bonusClientProvider.get(), coroutineContextProvider.get());
  }

  public static BonusRepository_Factory create(Provider<BonusClient> bonusClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new BonusRepository_Factory(bonusClientProvider, coroutineContextProvider);
  }

  public static BonusRepository newInstance(BonusClient bonusClient,
      CoroutineContextProvider coroutineContextProvider) {
    return new BonusRepository(bonusClient, coroutineContextProvider);
  }
}
