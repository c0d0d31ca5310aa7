/*
 * Supplies a TranslatorApi by passing an OkHttp client to NetworkModule.provideTranslatorService.
 * Unlike the other API factories in this package, it needs no context, preferences or thread
 * manager, so it stores only the module and the client provider. get() resolves the client and
 * forwards it. The static helpers mirror the constructor and get().
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.TranslatorApi;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideTranslatorServiceFactory
    implements Factory<TranslatorApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideTranslatorServiceFactory(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TranslatorApi get() {
    // The client provider is asked on every call and the module runs each time; nothing is cached
    // here. A null TranslatorApi from the module causes checkNotNull to throw.
    return Preconditions.checkNotNull(
        module.provideTranslatorService(clientProvider.get()));
  }

  public static NetworkModule_ProvideTranslatorServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideTranslatorServiceFactory(module, clientProvider);
  }

  /** Proxies {@link NetworkModule#provideTranslatorService} . */
  public static TranslatorApi provideTranslatorService(
      NetworkModule instance, OkHttpClient client) {
    // Takes a ready client instead of a provider, with the same null rejection as get().
    return Preconditions.checkNotNull(instance.provideTranslatorService(client));
  }
}
