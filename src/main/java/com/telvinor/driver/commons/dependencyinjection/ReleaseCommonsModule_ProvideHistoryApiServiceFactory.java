/*
 * Supplies the HistoryApi by passing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideHistoryApiService. The static helper fails fast on a null result,
 * and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.HistoryApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideHistoryApiServiceFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideHistoryApiServiceFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideHistoryApiServiceFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideHistoryApiServiceFactory(module, clientProvider);
  }

  public static HistoryApi provideHistoryApiService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryApiService(client));
  }

  @Override
  public HistoryApi get() {
    // The client lookup and the module call both happen again on each get.
    return provideHistoryApiService(module, clientProvider.get());
  }
}
