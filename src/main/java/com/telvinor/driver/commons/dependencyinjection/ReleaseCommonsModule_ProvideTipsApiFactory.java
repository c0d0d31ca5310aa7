package com.telvinor.driver.commons.dependencyinjection;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.api.tips.TipsApi;

import gl.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() fetches the OkHttp client and calls the module again. No API instance is cached here.
 */
public final class ReleaseCommonsModule_ProvideTipsApiFactory implements e_2 {
  private ReleaseCommonsModule module;

  private a_2<OkHttpClient> clientProvider;

  public static TipsApi provideTipsApi(ReleaseCommonsModule instance, OkHttpClient client) {
    return d_2.d(instance.provideTipsApi(client));
  }

  @Override
  public TipsApi get() {
    return provideTipsApi(module, clientProvider.get());
  }
}
