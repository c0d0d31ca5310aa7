/*
 * Supplies a NavigationApi by passing a context, preferences manager and OkHttp client to
 * NetworkModule.provideNavigationApiService. Unlike the neighbouring API factories, no thread
 * manager is involved, so only three providers are stored. get() resolves them and calls the
 * module. The static create and provideNavigationApiService mirror the constructor and get().
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.NavigationApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideNavigationApiServiceFactory
    implements Factory<NavigationApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideNavigationApiServiceFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NavigationApi get() {
    // Providers are read in order context, preferences, client on each call, and no result is
    // retained here. checkNotNull throws if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideNavigationApiService(
            contextProvider.get(), preferencesManagerProvider.get(), clientProvider.get()));
  }

  public static NetworkModule_ProvideNavigationApiServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideNavigationApiServiceFactory(
        module, contextProvider, preferencesManagerProvider, clientProvider);
  }

  /** Proxies {@link NetworkModule#provideNavigationApiService} . */
  public static NavigationApi provideNavigationApiService(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client) {
    // Same module call and null check as get(), using instances the caller already has instead of
    // providers.
    return Preconditions.checkNotNull(
        instance.provideNavigationApiService(context, preferencesManager, client));
  }
}
