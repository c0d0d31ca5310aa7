/*
 * Builds GeofenceEventRegistry objects for Dagger from three providers: the Play services
 * GeofencingClient, the Android Application and the app's Config. Nothing is resolved until get,
 * which fetches all three and passes them through newInstance to the constructor. The static
 * create and newInstance give callers a factory or a direct construction without going through
 * get.
 */
package com.telvinor.driver.location.geofences;

import android.app.Application;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;

import javax.inject.Provider;

public final class GeofenceEventRegistry_Factory implements Factory<GeofenceEventRegistry> {
  /**
   * Written with its full package path, so this Play services location type is used without an
   * import.
   */
  private final Provider<com.google.android.gms.location.GeofencingClient> geofencingClientProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Config> configProvider;

  public GeofenceEventRegistry_Factory(Provider<com.google.android.gms.location.GeofencingClient> geofencingClientProvider,
      Provider<Application> applicationProvider, Provider<Config> configProvider) {
    this.geofencingClientProvider = geofencingClientProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GeofenceEventRegistry get() {
    // Dependencies are fetched in constructor order: geofencing client, then application, then
    // config.
    return newInstance(geofencingClientProvider.get(), applicationProvider.get(), configProvider.get());
  }

  public static GeofenceEventRegistry_Factory create(Provider<com.google.android.gms.location.GeofencingClient> geofencingClientProvider,
      Provider<Application> applicationProvider, Provider<Config> configProvider) {
    return new GeofenceEventRegistry_Factory(geofencingClientProvider, applicationProvider, configProvider);
  }

  public static GeofenceEventRegistry newInstance(com.google.android.gms.location.GeofencingClient geofencingClient,
      Application application, Config config) {
    return new GeofenceEventRegistry(geofencingClient, application, config);
  }
}
