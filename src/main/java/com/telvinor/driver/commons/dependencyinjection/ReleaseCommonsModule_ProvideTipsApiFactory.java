/*
 * Supplies the TipsApi by passing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideTipsApi. The static helper rejects a null result, and create only
 * wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.tips.TipsApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideTipsApiFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideTipsApiFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideTipsApiFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideTipsApiFactory(module, clientProvider);
  }

  public static TipsApi provideTipsApi(ReleaseCommonsModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideTipsApi(client));
  }

  @Override
  public TipsApi get() {
    // Both the client lookup and the module call are repeated on each get.
    return provideTipsApi(module, clientProvider.get());
  }
}
