package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.logout.LogoutApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a LogoutApi by calling the NetworkingModule's provideLogoutApiService with the
 * OkHttpClient from jwtClientProvider. The factory holds only the module and provider, so each get
 * call resolves both again.
 */
public final class NetworkingModule_ProvideLogoutApiServiceFactory implements Factory<LogoutApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideLogoutApiServiceFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideLogoutApiServiceFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideLogoutApiServiceFactory(module, jwtClientProvider);
  }

  @Override
  public LogoutApi get() {
    return provideLogoutApiService(module, jwtClientProvider.get());
  }

  public static LogoutApi provideLogoutApiService(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // checkNotNull rejects a null from the module with a NullPointerException.
    return Preconditions.<LogoutApi>checkNotNull(instance.provideLogoutApiService(jwtClient));
  }

}
