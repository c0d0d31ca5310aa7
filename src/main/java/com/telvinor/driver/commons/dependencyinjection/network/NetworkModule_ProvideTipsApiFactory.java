/*
 * Supplies a TipsApi by calling NetworkModule.provideTipsApi with a context, preferences manager,
 * OkHttp client and thread manager. The factory stores one provider for each of these and resolves
 * them on demand in get(). get() then forwards the values to the module and refuses a null result.
 * The static create builds the factory like the constructor. The static provideTipsApi accepts
 * concrete instances and performs the same checked module call.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.tips.TipsApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideTipsApiFactory implements Factory<TipsApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideTipsApiFactory(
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
  public TipsApi get() {
    // Each invocation queries all four providers in argument order and calls the module anew,
    // since this class holds no cached TipsApi. checkNotNull converts a null return into a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTipsApi(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideTipsApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideTipsApiFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideTipsApi} . */
  public static TipsApi provideTipsApi(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Path for callers holding resolved dependencies; they go straight to the module and the
    // result is checked for null as in get().
    return Preconditions.checkNotNull(
        instance.provideTipsApi(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
