package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.courier_status.CourierStatusApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a CourierStatusApi by handing the OkHttpClient from jwtClientProvider to the
 * NetworkingModule's provideCourierStatusApi. The static create and provideCourierStatusApi
 * methods let callers skip the instance. get performs both steps on every call.
 */
public final class NetworkingModule_ProvideCourierStatusApiFactory implements Factory<CourierStatusApi> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_ProvideCourierStatusApiFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_ProvideCourierStatusApiFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_ProvideCourierStatusApiFactory(module, jwtClientProvider);
  }

  @Override
  public CourierStatusApi get() {
    // No result is kept, so any reuse depends on how the provider and module behave.
    return provideCourierStatusApi(module, jwtClientProvider.get());
  }

  public static CourierStatusApi provideCourierStatusApi(NetworkingModule instance,
      OkHttpClient jwtClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.<CourierStatusApi>checkNotNull(instance.provideCourierStatusApi(jwtClient));
  }

}
