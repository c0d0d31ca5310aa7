/*
 * Builds a HistoryClient for Dagger around the single HistoryApi that its provider resolves.
 */
package com.telvinor.driver.history;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.HistoryApi;

import javax.inject.Provider;

public final class HistoryClient_Factory implements Factory<HistoryClient> {
  private final Provider<HistoryApi> historyApiProvider;

  public HistoryClient_Factory(Provider<HistoryApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryClient get() {
    // Resolves the API provider on each call and wraps the result in a new HistoryClient.
    return newInstance(historyApiProvider.get());
  }

  public static HistoryClient_Factory create(Provider<HistoryApi> historyApiProvider) {
    return new HistoryClient_Factory(historyApiProvider);
  }

  public static HistoryClient newInstance(HistoryApi historyApi) {
    return new HistoryClient(historyApi);
  }
}
