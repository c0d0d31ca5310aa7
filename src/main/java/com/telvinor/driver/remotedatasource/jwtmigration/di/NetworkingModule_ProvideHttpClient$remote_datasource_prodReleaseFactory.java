package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.AuthTokenInterceptor;
import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtTokenAuthenticator;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * Assembles the OkHttpClient for the NetworkingModule from four provided inputs: an
 * AuthTokenInterceptor, a JwtTokenAuthenticator, a ConnectionPool and an OkHttpClientProvider.
 * Each get call resolves all four providers and passes them to
 * provideHttpClient$remote_datasource_prodRelease on the module. Nothing is stored between calls,
 * so each get repeats all four lookups and the module call.
 */
public final class NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory implements Factory<OkHttpClient> {

  private NetworkingModule module;

  private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private Provider<JwtTokenAuthenticator> authenticatorProvider;

  private Provider<ConnectionPool> connectionPoolProvider;

  /**
   * Unlike the other three, this provider supplies an OkHttpClientProvider rather than a single
   * value that goes straight onto the client.
   */
  private Provider<OkHttpClientProvider> okHttpClientProvider;

  public NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory(NetworkingModule module, Provider<AuthTokenInterceptor> authTokenInterceptorProvider, Provider<JwtTokenAuthenticator> authenticatorProvider, Provider<ConnectionPool> connectionPoolProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory create(NetworkingModule module, Provider<AuthTokenInterceptor> authTokenInterceptorProvider, Provider<JwtTokenAuthenticator> authenticatorProvider, Provider<ConnectionPool> connectionPoolProvider, Provider<OkHttpClientProvider> okHttpClientProvider) {
    return new NetworkingModule_ProvideHttpClient$remote_datasource_prodReleaseFactory(module, authTokenInterceptorProvider, authenticatorProvider, connectionPoolProvider, okHttpClientProvider);
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptor provider is resolved first and the
    // OkHttpClientProvider last. A failure in any provider stops the call before the module runs.
    return provideHttpClient$remote_datasource_prodRelease(module, authTokenInterceptorProvider.get(), authenticatorProvider.get(), connectionPoolProvider.get(), okHttpClientProvider.get());
  }

  public static OkHttpClient provideHttpClient$remote_datasource_prodRelease(
      NetworkingModule instance, AuthTokenInterceptor authTokenInterceptor,
      JwtTokenAuthenticator authenticator, ConnectionPool connectionPool,
      OkHttpClientProvider okHttpClientProvider) {
    // The static form takes already resolved values, so it can be called without going through
    // providers. A null from the module throws a NullPointerException.
    return Preconditions.<OkHttpClient>checkNotNull(instance.provideHttpClient$remote_datasource_prodRelease(authTokenInterceptor, authenticator, connectionPool, okHttpClientProvider));
  }

}
