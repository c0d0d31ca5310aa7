package com.telvinor.driver.history.viewmodel;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.history.HistoryRepository;

import rv.a_2;

public final class HistoryViewModel_Factory implements e_2<HistoryViewModel> {
  private final a_2<HistoryRepository> historyRepositoryProvider;

  private final a_2<CoroutineContextProvider> coroutineContextProvider;

  public HistoryViewModel_Factory(a_2<HistoryRepository> historyRepositoryProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(historyRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static HistoryViewModel_Factory create(
      a_2<HistoryRepository> historyRepositoryProvider,
      a_2<CoroutineContextProvider> coroutineContextProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the providers are skipped
   * entirely.
   */
  public static HistoryViewModel newInstance(HistoryRepository historyRepository,
      CoroutineContextProvider coroutineContextProvider) {
    return new HistoryViewModel(historyRepository, coroutineContextProvider);
  }
}
