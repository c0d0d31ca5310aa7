/*
 * Supplies a DispatcherApi by passing a context, preferences manager, OkHttp client and thread
 * manager to NetworkModule.provideDispatcherApiService. The factory stores one provider per
 * dependency. It resolves them only when get() runs, not at construction, so building the factory
 * does not touch those dependencies. The static create gives the same object as the constructor.
 * The static provideDispatcherApiService offers the same call to code that already holds resolved
 * values.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.DispatcherApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideDispatcherApiServiceFactory
    implements Factory<DispatcherApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideDispatcherApiServiceFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.clientProvider = clientProvider;
    this.threadManagerProvider = threadManagerProvider;
  }

  @Override
  public DispatcherApi get() {
    // Each call pulls a value from every provider, in argument order, and calls the module again;
    // any reuse of the result depends on those providers and the module.
    // Preconditions.checkNotNull throws if the module returns null, so consumers never receive a
    // null DispatcherApi.
    return Preconditions.checkNotNull(
        module.provideDispatcherApiService(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideDispatcherApiServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideDispatcherApiServiceFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideDispatcherApiService} . */
  public static DispatcherApi provideDispatcherApiService(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Direct path with no providers involved: the caller supplies the four values and gets the
    // same null rejection as get().
    return Preconditions.checkNotNull(
        instance.provideDispatcherApiService(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
