package com.telvinor.driver.remotedatasource.jwtmigration.di;

import factory.Factory;
import factory.ProvisionChecks;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApi;

import provider.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideMigrationApiFactory implements Factory<MigrationApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  @Override
  public MigrationApi get() {
    // Fetches the JWT client on each call and delegates to the static method.
    return provideMigrationApi(module, jwtClientProvider.get());
  }

  public static MigrationApi provideMigrationApi(NetworkingModule instance, OkHttpClient jwtClient) {
    // A null migration API from the module fails here.
    return ProvisionChecks.<MigrationApi>checkNotNull(instance.provideMigrationApi(jwtClient));
  }

}
