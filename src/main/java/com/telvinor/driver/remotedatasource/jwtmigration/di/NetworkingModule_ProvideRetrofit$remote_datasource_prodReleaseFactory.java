package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance for the NetworkingModule. It takes the OkHttpClient from
 * jwtClientProvider, which the module method receives as okHttpClient. The
 * JwtAuthenticationService factory draws on this Retrofit. Each get call resolves the client and
 * calls the module again.
 */
public final class NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory implements Factory<Retrofit> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideRetrofit$remote_datasource_prodReleaseFactory(module, jwtClientProvider);
  }

  @Override
  public Retrofit get() {
    // Which OkHttpClient arrives here depends on the binding behind jwtClientProvider, not on this
    // class.
    return provideRetrofit$remote_datasource_prodRelease(module, jwtClientProvider.get());
  }

  public static Retrofit provideRetrofit$remote_datasource_prodRelease(NetworkingModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException on a null Retrofit.
    return Preconditions.<Retrofit>checkNotNull(instance.provideRetrofit$remote_datasource_prodRelease(okHttpClient));
  }

}
