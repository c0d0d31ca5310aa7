package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces a MigrationApi by passing the OkHttpClient from jwtClientProvider to the
 * NetworkingModule's provideMigrationApi. Each get call runs both steps again, because the factory
 * keeps nothing but its two inputs.
 */
public final class NetworkingModule_ProvideMigrationApiFactory implements Factory<MigrationApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideMigrationApiFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideMigrationApiFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideMigrationApiFactory(module, jwtClientProvider);
  }

  @Override
  public MigrationApi get() {
    return provideMigrationApi(module, jwtClientProvider.get());
  }

  public static MigrationApi provideMigrationApi(NetworkingModule instance, OkHttpClient jwtClient) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.<MigrationApi>checkNotNull(instance.provideMigrationApi(jwtClient));
  }

}
