/*
 * Builds a HistoryRepository for Dagger from a HistoryClient, a HistoryListProvider and a Config.
 * Each of those is resolved through its own provider, and the first two come from the factories in
 * this package.
 */
package com.telvinor.driver.history;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<HistoryClient> historyClientProvider;

  private final Provider<HistoryListProvider> historyListProvider;

  private final Provider<Config> configProvider;

  public HistoryRepository_Factory(Provider<HistoryClient> historyClientProvider,
      Provider<HistoryListProvider> historyListProvider, Provider<Config> configProvider) {
    this.historyClientProvider = historyClientProvider;
    this.historyListProvider = historyListProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HistoryRepository get() {
    // Resolves client, list provider and Config in that order and builds a new repository on every
    // call. If the list provider is HistoryListProvider_Factory, each repository also gets its own
    // new list provider.
    return newInstance(historyClientProvider.get(), historyListProvider.get(), configProvider.get());
  }

  public static HistoryRepository_Factory create(Provider<HistoryClient> historyClientProvider,
      Provider<HistoryListProvider> historyListProvider, Provider<Config> configProvider) {
    return new HistoryRepository_Factory(historyClientProvider, historyListProvider, configProvider);
  }

  public static HistoryRepository newInstance(HistoryClient historyClient,
      HistoryListProvider historyListProvider, Config config) {
    return new HistoryRepository(historyClient, historyListProvider, config);
  }
}
