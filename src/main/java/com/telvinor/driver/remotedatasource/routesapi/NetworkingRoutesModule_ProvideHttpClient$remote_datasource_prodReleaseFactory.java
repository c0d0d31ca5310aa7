package com.telvinor.driver.remotedatasource.routesapi;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.remotedatasource.jwtmigration.di.OkHttpClientProvider;

import gl.a_2;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Supplies the routes OkHttpClient, built by the module from a connection pool, the routes
 * interceptor and an OkHttpClientProvider.
 */
public final class NetworkingRoutesModule_ProvideHttpClient$remote_datasource_prodReleaseFactory implements e_2 {
  private NetworkingRoutesModule module;

  private a_2<ConnectionPool> connectionPoolProvider;

  private a_2<RoutesInterceptor> routesInterceptorProvider;

  private a_2<OkHttpClientProvider> okHttpClientProvider;

  @Override
  public OkHttpClient get() {
    // All three dependencies are fetched from their providers on every get() and then passed to
    // the static method below.
    return provideHttpClient$remote_datasource_prodRelease(module, connectionPoolProvider.get(), routesInterceptorProvider.get(), okHttpClientProvider.get());
  }

  public static OkHttpClient provideHttpClient$remote_datasource_prodRelease(
      NetworkingRoutesModule instance, ConnectionPool connectionPool,
      RoutesInterceptor routesInterceptor, OkHttpClientProvider okHttpClientProvider) {
    return d_2.d(instance.provideHttpClient$remote_datasource_prodRelease(connectionPool, routesInterceptor, okHttpClientProvider));
  }
}
