/*
 * Supplies the DispatcherApi by handing the OkHttpClient from its provider to
 * ReleaseCommonsModule.provideDispatcherApiService. A null from the module throws inside the
 * static helper.
 */
package com.telvinor.driver.commons.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.telvinor.driver.commons.api.DispatcherApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseCommonsModule_ProvideDispatcherApiServiceFactory implements Factory {
  private ReleaseCommonsModule module;

  private Provider<OkHttpClient> clientProvider;

  public ReleaseCommonsModule_ProvideDispatcherApiServiceFactory(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static ReleaseCommonsModule_ProvideDispatcherApiServiceFactory create(ReleaseCommonsModule module, Provider<OkHttpClient> clientProvider) {
    return new ReleaseCommonsModule_ProvideDispatcherApiServiceFactory(module, clientProvider);
  }

  public static DispatcherApi provideDispatcherApiService(ReleaseCommonsModule instance,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherApiService(client));
  }

  @Override
  public DispatcherApi get() {
    // Whether callers share one DispatcherApi depends on the module or the provider, not on this
    // factory.
    return provideDispatcherApiService(module, clientProvider.get());
  }
}
