/*
 * Builds an ApiProvider for the NetworkingModule. Each get call pulls an OkHttpClient from its
 * provider and passes it to the module's apiProvider method, and the factory keeps no result. The
 * static create and apiProvider methods allow building the factory or the value without an
 * instance. A null from the module makes checkNotNull throw a NullPointerException.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.ApiProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ApiProviderFactory implements Factory<ApiProvider> {

  private NetworkingModule module;

  private Provider<OkHttpClient> clientProvider;

  public NetworkingModule_ApiProviderFactory(NetworkingModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkingModule_ApiProviderFactory create(NetworkingModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkingModule_ApiProviderFactory(module, clientProvider);
  }

  @Override
  public ApiProvider get() {
    return apiProvider(module, clientProvider.get());
  }

  public static ApiProvider apiProvider(NetworkingModule instance, OkHttpClient client) {
    return Preconditions.<ApiProvider>checkNotNull(instance.apiProvider(client));
  }

}
