/*
 * Supplies an OkHttpClient by delegating to NetworkingRoutesModule's
 * provideHttpClient$remote_datasource_prodRelease method. The constructor or create stores the
 * module and three providers. Each get() asks the providers for a connection pool, a
 * RoutesInterceptor and an OkHttpClientProvider, in that order, and passes them to the static
 * method, which can also be called directly with values already in hand. The module's result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module becomes an exception
 * instead of a null client.
 */
package com.telvinor.driver.remotedatasource.routesapi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.remotedatasource.jwtmigration.di.OkHttpClientProvider;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory implements Factory {
  private NetworkingRoutesModule module;

  private Provider<ConnectionPool> connectionPoolProvider;

  private Provider<RoutesInterceptor> routesInterceptorProvider;

  private Provider<OkHttpClientProvider> okHttpClientProvider;

  public NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory(NetworkingRoutesModule module, Provider<ConnectionPool> connectionPoolProvider, Provider<RoutesInterceptor> routesInterceptorProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.module = module;
    this.connectionPoolProvider = connectionPoolProvider;
    this.routesInterceptorProvider = routesInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory create(NetworkingRoutesModule module, Provider<ConnectionPool> connectionPoolProvider, Provider<RoutesInterceptor> routesInterceptorProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory(module, connectionPoolProvider, routesInterceptorProvider, okHttpClientProvider);
  }

  @Override
  public OkHttpClient get() {
    // Nothing in this class caches: every call resolves all three providers again and calls the
    // module again, so any sharing of one client must come from the module or from whatever holds
    // this factory.
    return provideHttpClient$remote_datasource_prodRelease(module, connectionPoolProvider.get(), routesInterceptorProvider.get(), okHttpClientProvider.get());
  }

  public static OkHttpClient provideHttpClient$remote_datasource_prodRelease(
      NetworkingRoutesModule instance, ConnectionPool connectionPool,
      RoutesInterceptor routesInterceptor, OkHttpClientProvider okHttpClientProvider) {
    // checkNotNullFromProvides throws when the module method returns null, so this method never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient$remote_datasource_prodRelease(connectionPool, routesInterceptor, okHttpClientProvider));
  }
}
