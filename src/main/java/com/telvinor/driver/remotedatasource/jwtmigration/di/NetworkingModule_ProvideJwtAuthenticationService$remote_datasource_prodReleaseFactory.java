package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.authentication.JwtAuthenticationService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the JwtAuthenticationService from a Retrofit instance taken from retrofitProvider. The
 * instance is passed to the NetworkingModule's
 * provideJwtAuthenticationService$remote_datasource_prodRelease. This service therefore depends on
 * whichever binding supplies Retrofit, such as the module's Retrofit factory. Each get resolves
 * Retrofit again, since nothing is kept.
 */
public final class NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory implements Factory<JwtAuthenticationService> {

  private NetworkingModule module;

  private Provider<Retrofit> retrofitProvider;

  public NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory(NetworkingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory create(NetworkingModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkingModule_ProvideJwtAuthenticationService$remote_datasource_prodReleaseFactory(module, retrofitProvider);
  }

  @Override
  public JwtAuthenticationService get() {
    // Resolving Retrofit here may in turn resolve the OkHttpClient behind it.
    return provideJwtAuthenticationService$remote_datasource_prodRelease(module, retrofitProvider.get());
  }

  public static JwtAuthenticationService provideJwtAuthenticationService$remote_datasource_prodRelease(
      NetworkingModule instance, Retrofit retrofit) {
    // A null from the module fails checkNotNull with a NullPointerException.
    return Preconditions.<JwtAuthenticationService>checkNotNull(instance.provideJwtAuthenticationService$remote_datasource_prodRelease(retrofit));
  }

}
