package com.telvinor.driver.location.geofences;

import android.app.Application;

import bu.e_2;

import com.telvinor.driver.commons.Config;

import rv.a_2;

public final class GeofenceEventRegistry_Factory implements e_2<GeofenceEventRegistry> {
  private final a_2<ka.e_2> geofencingClientProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<Config> configProvider;

  /**
   * Stores the three sources only; nothing is resolved until get() is called.
   */
  public GeofenceEventRegistry_Factory(a_2<ka.e_2> geofencingClientProvider,
      a_2<Application> applicationProvider, a_2<Config> configProvider) {
    this.geofencingClientProvider = geofencingClientProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GeofenceEventRegistry get() {
    // All three sources are queried on every call, in constructor order, and a new registry is
    // built each time.
    return newInstance(geofencingClientProvider.get(), applicationProvider.get(), configProvider.get());
  }

  public static GeofenceEventRegistry_Factory create(a_2<ka.e_2> geofencingClientProvider,
      a_2<Application> applicationProvider, a_2<Config> configProvider) {
    return new GeofenceEventRegistry_Factory(geofencingClientProvider, applicationProvider, configProvider);
  }

  /**
   * Parameters keep the registry constructor's order: geofencing client, application, config.
   */
  public static GeofenceEventRegistry newInstance(ka.e_2 geofencingClient,
      Application application, Config config) {
    return new GeofenceEventRegistry(geofencingClient, application, config);
  }
}
