/*
 * Supplies a RoutesApi built by NetworkingRoutesModule.provideRoutesApi from an OkHttpClient taken
 * from the stored provider. get() asks the provider for a client on every call and hands it to the
 * static helper, which turns a null result from the module into an exception through
 * Preconditions.checkNotNullFromProvides.
 */
package com.telvinor.driver.remotedatasource.routesapi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.joblist.routes.RoutesApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingRoutesModule_ProvideRoutesApiFactory implements Factory {
  private NetworkingRoutesModule module;

  private Provider<OkHttpClient> routesClientProvider;

  public NetworkingRoutesModule_ProvideRoutesApiFactory(NetworkingRoutesModule module, Provider<OkHttpClient> routesClientProvider) {
    this.module = module;
    this.routesClientProvider = routesClientProvider;
  }

  public static NetworkingRoutesModule_ProvideRoutesApiFactory create(NetworkingRoutesModule module, Provider<OkHttpClient> routesClientProvider) {
    return new NetworkingRoutesModule_ProvideRoutesApiFactory(module, routesClientProvider);
  }

  @Override
  public RoutesApi get() {
    // Which OkHttpClient arrives here is decided by the provider passed to create or the
    // constructor; this class does not pick it.
    return provideRoutesApi(module, routesClientProvider.get());
  }

  public static RoutesApi provideRoutesApi(NetworkingRoutesModule instance,
      OkHttpClient routesClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutesApi(routesClient));
  }
}
