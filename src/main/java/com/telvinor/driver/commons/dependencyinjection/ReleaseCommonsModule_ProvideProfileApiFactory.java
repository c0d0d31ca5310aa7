package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.api.ProfileApi;

import gl.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() fetches the OkHttp client and calls the module again. No API instance is cached in
 * this class.
 */
public final class ReleaseCommonsModule_ProvideProfileApiFactory implements e_2 {
  private ReleaseCommonsModule module;

  private a_2<OkHttpClient> clientProvider;

  public static ProfileApi provideProfileApi(ReleaseCommonsModule instance, OkHttpClient client) {
    return d_2.d(instance.provideProfileApi(client));
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(module, clientProvider.get());
  }
}
