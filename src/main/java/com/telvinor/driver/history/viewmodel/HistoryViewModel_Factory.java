/*
 * Builds a HistoryViewModel for Dagger from providers of a HistoryRepository and a
 * CoroutineContextProvider. create keeps both providers. On each call, get resolves them in
 * declaration order and hands the results to newInstance, which calls the constructor directly, so
 * repeated get calls each return a new view model.
 */
package com.telvinor.driver.history.viewmodel;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.history.HistoryRepository;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public HistoryViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(historyRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new HistoryViewModel_Factory(historyRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Callers that already hold both objects can use this without going through the providers;
   * parameter order follows the constructor.
   */
  public static HistoryViewModel newInstance(HistoryRepository historyRepository,
      CoroutineContextProvider coroutineContextProvider) {
    return new HistoryViewModel(historyRepository, coroutineContextProvider);
  }
}
