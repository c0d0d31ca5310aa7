package com.telvinor.driver.remotedatasource.routesapi;

import ak.d_2;
import ak.e_2;

import com.telvinor.driver.commons.api.joblist.routes.RoutesApi;

import gl.a_2;

import okhttp3.OkHttpClient;

/**
 * Supplies RoutesApi, built by the module from whatever client routesClientProvider yields.
 */
public final class NetworkingRoutesModule_ProvideRoutesApiFactory implements e_2 {
  private NetworkingRoutesModule module;

  private a_2<OkHttpClient> routesClientProvider;

  @Override
  public RoutesApi get() {
    return provideRoutesApi(module, routesClientProvider.get());
  }

  public static RoutesApi provideRoutesApi(NetworkingRoutesModule instance,
      OkHttpClient routesClient) {
    return d_2.d(instance.provideRoutesApi(routesClient));
  }
}
