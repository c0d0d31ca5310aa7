/*
 * Supplies the BonusApi by passing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideBonusApi. The static helper rejects a null result with an exception,
 * and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.bonus.BonusApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideBonusApiFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideBonusApiFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideBonusApiFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideBonusApiFactory(module, clientProvider);
  }

  public static BonusApi provideBonusApi(ReleaseCommonsModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusApi(client));
  }

  @Override
  public BonusApi get() {
    // Every call fetches the client and asks the module again; nothing is cached here.
    return provideBonusApi(module, clientProvider.get());
  }
}
