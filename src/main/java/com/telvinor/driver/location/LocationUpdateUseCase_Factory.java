/*
 * Creates LocationUpdateUseCase objects from a LocationUpdateApiV2 and a CoroutineContextProvider.
 * create() and the constructor only store the providers; get() resolves both and passes them
 * through newInstance() to the use case constructor.
 */
package com.telvinor.driver.location;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2;

public final class LocationUpdateUseCase_Factory implements Factory<LocationUpdateUseCase> {
  private final javax.inject.Provider<LocationUpdateApiV2> locationUpdateApiV2Provider;

  /**
   * The coroutine context source handed to the use case as its executionContext parameter.
   */
  private final javax.inject.Provider<CoroutineContextProvider> executionContextProvider;

  public LocationUpdateUseCase_Factory(javax.inject.Provider<LocationUpdateApiV2> locationUpdateApiV2Provider,
      javax.inject.Provider<CoroutineContextProvider> executionContextProvider) {
    this.locationUpdateApiV2Provider = locationUpdateApiV2Provider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public LocationUpdateUseCase get() {
    return newInstance(locationUpdateApiV2Provider.get(), executionContextProvider.get());
  }

  public static LocationUpdateUseCase_Factory create(
      javax.inject.Provider<LocationUpdateApiV2> locationUpdateApiV2Provider,
      javax.inject.Provider<CoroutineContextProvider> executionContextProvider) {
    return new LocationUpdateUseCase_Factory(locationUpdateApiV2Provider, executionContextProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the use case without any provider
   * lookup.
   */
  public static LocationUpdateUseCase newInstance(LocationUpdateApiV2 locationUpdateApiV2,
      CoroutineContextProvider executionContext) {
    return new LocationUpdateUseCase(locationUpdateApiV2, executionContext);
  }
}
