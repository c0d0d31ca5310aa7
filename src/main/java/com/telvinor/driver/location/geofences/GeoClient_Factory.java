/*
 * Builds GeoClient objects for Dagger from a Provider of GeofenceApi: create wraps the provider in
 * a new factory, and each get pulls a GeofenceApi from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;

import com.telvinor.driver.commons.api.GeofenceApi;

import javax.inject.Provider;

public final class GeoClient_Factory implements Factory<GeoClient> {
  private final Provider<GeofenceApi> geofenceApiProvider;

  public GeoClient_Factory(Provider<GeofenceApi> geofenceApiProvider) {
    this.geofenceApiProvider = geofenceApiProvider;
  }

  @Override
  public GeoClient get() {
    // The provider is asked again on every call, so whether clients share one GeofenceApi depends
    // on how that binding is scoped.
    return newInstance(geofenceApiProvider.get());
  }

  public static GeoClient_Factory create(Provider<GeofenceApi> geofenceApiProvider) {
    return new GeoClient_Factory(geofenceApiProvider);
  }

  public static GeoClient newInstance(GeofenceApi geofenceApi) {
    return new GeoClient(geofenceApi);
  }
}
