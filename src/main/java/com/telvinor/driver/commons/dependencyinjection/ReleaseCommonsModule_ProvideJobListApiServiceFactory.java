package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.api.JobListApi;

import gl.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() fetches the OkHttp client and calls the module method again. No API instance is
 * cached here.
 */
public final class ReleaseCommonsModule_ProvideJobListApiServiceFactory implements e_2 {
  private ReleaseCommonsModule module;

  private a_2<OkHttpClient> clientProvider;

  public static JobListApi provideJobListApiService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return d_2.d(instance.provideJobListApiService(client));
  }

  @Override
  public JobListApi get() {
    return provideJobListApiService(module, clientProvider.get());
  }
}
