/*
 * Supplies the JobListApi by passing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideJobListApiService. A null result from the module raises an exception
 * in the static helper.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.JobListApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideJobListApiServiceFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideJobListApiServiceFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideJobListApiServiceFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideJobListApiServiceFactory(module, clientProvider);
  }

  public static JobListApi provideJobListApiService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobListApiService(client));
  }

  @Override
  public JobListApi get() {
    // No instance is kept, so repeated calls produce whatever the module returns each time.
    return provideJobListApiService(module, clientProvider.get());
  }
}
