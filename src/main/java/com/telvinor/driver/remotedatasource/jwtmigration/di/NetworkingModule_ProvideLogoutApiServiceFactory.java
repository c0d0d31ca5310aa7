package com.telvinor.driver.remotedatasource.jwtmigration.di;

import factory.Factory;
import factory.ProvisionChecks;

import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi;

import provider.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideLogoutApiServiceFactory implements Factory<LogoutApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  @Override
  public LogoutApi get() {
    // Fetches the JWT client on each call and delegates to the static method.
    return provideLogoutApiService(module, jwtClientProvider.get());
  }

  public static LogoutApi provideLogoutApiService(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // A null logout API from the module fails here.
    return ProvisionChecks.<LogoutApi>checkNotNull(instance.provideLogoutApiService(jwtClient));
  }

}
