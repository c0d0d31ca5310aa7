/*
 * Creates AlcoholFlowContactLiveSupportViewModel objects from a Config and a ConnectivityManager,
 * each resolved from its own provider when get() runs; create() and the public constructor only
 * store the two providers.
 */
package com.telvinor.driver.joblist.ageverification;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;

public final class AlcoholFlowContactLiveSupportViewModel_Factory implements Factory<AlcoholFlowContactLiveSupportViewModel> {
  private final javax.inject.Provider<Config> configProvider;

  private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

  public AlcoholFlowContactLiveSupportViewModel_Factory(javax.inject.Provider<Config> configProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    this.configProvider = configProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AlcoholFlowContactLiveSupportViewModel get() {
    // Config is fetched before ConnectivityManager, and the two are passed by position in that
    // order to match the view model's constructor.
    return newInstance(configProvider.get(), connectivityManagerProvider.get());
  }

  public static AlcoholFlowContactLiveSupportViewModel_Factory create(
      javax.inject.Provider<Config> configProvider, javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AlcoholFlowContactLiveSupportViewModel_Factory(configProvider, connectivityManagerProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly, with no provider
   * involved.
   */
  public static AlcoholFlowContactLiveSupportViewModel newInstance(Config config,
      ConnectivityManager connectivityManager) {
    return new AlcoholFlowContactLiveSupportViewModel(config, connectivityManager);
  }
}
