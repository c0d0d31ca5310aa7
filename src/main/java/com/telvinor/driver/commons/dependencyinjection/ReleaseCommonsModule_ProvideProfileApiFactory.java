/*
 * Supplies the ProfileApi by passing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideProfileApi. The static helper turns a null module result into an
 * exception, and create only wraps the constructor.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.ProfileApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideProfileApiFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideProfileApiFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideProfileApiFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideProfileApiFactory(module, clientProvider);
  }

  public static ProfileApi provideProfileApi(ReleaseCommonsModule instance, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(client));
  }

  @Override
  public ProfileApi get() {
    // The module is called again on every get.
    return provideProfileApi(module, clientProvider.get());
  }
}
