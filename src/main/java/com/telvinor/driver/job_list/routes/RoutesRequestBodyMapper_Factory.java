/*
 * Produces RoutesRequestBodyMapper objects from a PreferencesManager and a
 * CoordinatesWayPointMapper, each taken from a stored provider. get() resolves both and forwards
 * them to newInstance(), the direct constructor call that also works without providers.
 */
package com.telvinor.driver.job_list.routes;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class RoutesRequestBodyMapper_Factory implements Factory<RoutesRequestBodyMapper> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * If this provider is CoordinatesWayPointMapper_Factory, it yields a new mapper on every get(),
   * because that factory builds a fresh one on each call.
   */
  private final Provider<CoordinatesWayPointMapper> coordinatesWayPointMapperProvider;

  public RoutesRequestBodyMapper_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoordinatesWayPointMapper> coordinatesWayPointMapperProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coordinatesWayPointMapperProvider = coordinatesWayPointMapperProvider;
  }

  public static RoutesRequestBodyMapper_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoordinatesWayPointMapper> coordinatesWayPointMapperProvider) {
    return new RoutesRequestBodyMapper_Factory(preferencesManagerProvider, coordinatesWayPointMapperProvider);
  }

  public static RoutesRequestBodyMapper newInstance(PreferencesManager preferencesManager,
      CoordinatesWayPointMapper coordinatesWayPointMapper) {
    return new RoutesRequestBodyMapper(preferencesManager, coordinatesWayPointMapper);
  }

  @Override
  public RoutesRequestBodyMapper get() {
    // Returns a new body mapper on every call, with both dependencies fetched anew from their
    // providers.
    return newInstance(preferencesManagerProvider.get(), coordinatesWayPointMapperProvider.get());
  }
}
