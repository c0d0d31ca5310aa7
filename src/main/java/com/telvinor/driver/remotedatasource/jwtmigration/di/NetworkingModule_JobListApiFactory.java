package com.telvinor.driver.remotedatasource.jwtmigration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.JobListApiV2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces a JobListApiV2 from the NetworkingModule's jobListApi method, using an OkHttpClient
 * taken from jwtClientProvider. The factory stores only the module and the provider, so each get
 * call asks both again.
 */
public final class NetworkingModule_JobListApiFactory implements Factory<JobListApiV2> {

  private NetworkingModule module;

  private Provider<OkHttpClient> jwtClientProvider;

  public NetworkingModule_JobListApiFactory(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    this.module = module;
    this.jwtClientProvider = jwtClientProvider;
  }

  public static NetworkingModule_JobListApiFactory create(NetworkingModule module, Provider<OkHttpClient> jwtClientProvider) {
    return new NetworkingModule_JobListApiFactory(module, jwtClientProvider);
  }

  @Override
  public JobListApiV2 get() {
    return jobListApi(module, jwtClientProvider.get());
  }

  public static JobListApiV2 jobListApi(NetworkingModule instance, OkHttpClient jwtClient) {
    // checkNotNull turns a null from the module into a NullPointerException at this call.
    return Preconditions.<JobListApiV2>checkNotNull(instance.jobListApi(jwtClient));
  }

}
