/*
 * Builds the GeofenceApi by fetching an OkHttpClient from the client provider and passing it to
 * NetworkModule.provideGeofenceService. The client provider must be able to supply a client
 * whenever get() runs.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.GeofenceApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGeofenceServiceFactory implements Factory<GeofenceApi> {
  private NetworkModule module;

  /**
   * Read only inside get(), so the client is fetched at each get() call rather than when the
   * factory is built.
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideGeofenceServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideGeofenceServiceFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideGeofenceServiceFactory(module, clientProvider);
  }

  public static GeofenceApi provideGeofenceService(NetworkModule instance, OkHttpClient client) {
    // Throws NullPointerException if the module returns a null GeofenceApi.
    return Preconditions.checkNotNullFromProvides(instance.provideGeofenceService(client));
  }

  @Override
  public GeofenceApi get() {
    return provideGeofenceService(module, clientProvider.get());
  }
}
