/*
 * Builds the LoginApi by fetching an OkHttpClient from the client provider at each get() and
 * passing it to NetworkModule.provideLoginApiService.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.LoginApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideLoginApiServiceFactory implements Factory<LoginApi> {
  private NetworkModule module;

  /**
   * Holds the provider, not a client, so the client is obtained only when get() runs.
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideLoginApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideLoginApiServiceFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideLoginApiServiceFactory(module, clientProvider);
  }

  public static LoginApi provideLoginApiService(NetworkModule instance, OkHttpClient client) {
    // Throws NullPointerException if the module returns null, so a LoginApi from here is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApiService(client));
  }

  @Override
  public LoginApi get() {
    return provideLoginApiService(module, clientProvider.get());
  }
}
