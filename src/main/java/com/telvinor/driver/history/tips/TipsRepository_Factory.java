package com.telvinor.driver.history.tips;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;

import rv.a_2;

public final class TipsRepository_Factory implements e_2<TipsRepository> {
  private final a_2<TipsClient> tipsClientProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public TipsRepository_Factory(a_2<TipsClient> tipsClientProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.tipsClientProvider = tipsClientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TipsRepository get() {
    // Both providers are read on every call, so each call builds a new repository. Arguments
    // follow the constructor order: client first, then coroutine context provider.
    return newInstance(tipsClientProvider.get(), coroutineContextProvider.get());
  }

  public static TipsRepository_Factory create(a_2<TipsClient> tipsClientProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new TipsRepository_Factory(tipsClientProvider, coroutineContextProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no provider is involved.
   */
  public static TipsRepository newInstance(TipsClient tipsClient,
      CoroutineContextProvider coroutineContextProvider) {
    return new TipsRepository(tipsClient, coroutineContextProvider);
  }
}
