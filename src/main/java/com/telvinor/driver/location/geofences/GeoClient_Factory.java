package com.telvinor.driver.location.geofences;

import bu.e_2;

import com.telvinor.driver.commons.api.GeofenceApi;

import rv.a_2;

/**
 * Each get() returns a new GeoClient built from whatever the API source yields at that moment.
 */
public final class GeoClient_Factory implements e_2<GeoClient> {
  private final a_2<GeofenceApi> geofenceApiProvider;

  public GeoClient_Factory(a_2<GeofenceApi> geofenceApiProvider) {
    this.geofenceApiProvider = geofenceApiProvider;
  }

  @Override
  public GeoClient get() {
    return newInstance(geofenceApiProvider.get());
  }

  public static GeoClient_Factory create(a_2<GeofenceApi> geofenceApiProvider) {
    return new GeoClient_Factory(geofenceApiProvider);
  }

  /**
   * Lets a caller that already holds the API skip the provider step.
   */
  public static GeoClient newInstance(GeofenceApi geofenceApi) {
    return new GeoClient(geofenceApi);
  }
}
