/*
 * Builds a TipsRepository for Dagger from providers of a TipsClient and a
 * CoroutineContextProvider. create stores both providers. Each get resolves them in that order and
 * passes them to newInstance, which calls the constructor, so every get returns a new repository.
 */
package com.telvinor.driver.history.tips;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import javax.inject.Provider;

public final class TipsRepository_Factory implements Factory<TipsRepository> {
  private final Provider<TipsClient> tipsClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public TipsRepository_Factory(Provider<TipsClient> tipsClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.tipsClientProvider = tipsClientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TipsRepository get() {
    return newInstance(tipsClientProvider.get(), coroutineContextProvider.get());
  }

  public static TipsRepository_Factory create(Provider<TipsClient> tipsClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new TipsRepository_Factory(tipsClientProvider, coroutineContextProvider);
  }

  /**
   * Argument order must match the TipsRepository constructor: the client first, then the context
   * provider.
   */
  public static TipsRepository newInstance(TipsClient tipsClient,
      CoroutineContextProvider coroutineContextProvider) {
    return new TipsRepository(tipsClient, coroutineContextProvider);
  }
}
