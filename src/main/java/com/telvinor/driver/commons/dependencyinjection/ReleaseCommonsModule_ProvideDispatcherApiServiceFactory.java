package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.api.DispatcherApi;

import gl.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() fetches the OkHttp client and calls the module method again. No API instance is
 * cached here.
 */
public final class ReleaseCommonsModule_ProvideDispatcherApiServiceFactory implements e_2 {
  private ReleaseCommonsModule module;

  private a_2<OkHttpClient> clientProvider;

  public static DispatcherApi provideDispatcherApiService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return d_2.d(instance.provideDispatcherApiService(client));
  }

  @Override
  public DispatcherApi get() {
    return provideDispatcherApiService(module, clientProvider.get());
  }
}
