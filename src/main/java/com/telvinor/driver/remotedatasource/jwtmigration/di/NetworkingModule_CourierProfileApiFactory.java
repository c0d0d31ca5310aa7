package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a CourierProfileApi by passing the OkHttpClient from jwtClientProvider to the
 * NetworkingModule's courierProfileApi method. Each get call repeats both steps, since nothing is
 * stored.
 */
public final class NetworkingModule_CourierProfileApiFactory implements Factory<CourierProfileApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_CourierProfileApiFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_CourierProfileApiFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_CourierProfileApiFactory(module, jwtClientProvider);
  }

  @Override
  public CourierProfileApi get() {
    // The client is resolved on every call, so this factory adds no caching of its own.
    return courierProfileApi(module, jwtClientProvider.get());
  }

  public static CourierProfileApi courierProfileApi(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // A null from the module throws a NullPointerException here instead of reaching the caller.
    return Preconditions.<CourierProfileApi>checkNotNull(instance.courierProfileApi(jwtClient));
  }

}
