package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.LocationUpdateApiV2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces a LocationUpdateApiV2 by giving the OkHttpClient from jwtClientProvider to the
 * NetworkingModule's provideLocationUpdateApi. get repeats the lookup and the module call on every
 * invocation. The static create and provideLocationUpdateApi methods work without an instance.
 */
public final class NetworkingModule_ProvideLocationUpdateApiFactory implements Factory<LocationUpdateApiV2> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideLocationUpdateApiFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideLocationUpdateApiFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideLocationUpdateApiFactory(module, jwtClientProvider);
  }

  @Override
  public LocationUpdateApiV2 get() {
    return provideLocationUpdateApi(module, jwtClientProvider.get());
  }

  public static LocationUpdateApiV2 provideLocationUpdateApi(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // Throws a NullPointerException rather than returning null when the module yields no API.
    return Preconditions.<LocationUpdateApiV2>checkNotNull(instance.provideLocationUpdateApi(jwtClient));
  }

}
