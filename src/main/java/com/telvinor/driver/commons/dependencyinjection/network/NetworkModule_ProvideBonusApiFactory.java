/*
 * Supplies a BonusApi to the injection graph by handing four resolved dependencies to
 * NetworkModule.provideBonusApi. The factory keeps the module plus a provider for the context,
 * preferences manager, OkHttp client and thread manager. Each get() call resolves all four
 * providers at that moment and forwards them to the module. The static create builds the same
 * factory as the constructor, and the static provideBonusApi serves callers that already hold the
 * four instances.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.bonus.BonusApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideBonusApiFactory implements Factory<BonusApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideBonusApiFactory(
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
  public BonusApi get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // preferences, client, thread manager. Nothing is cached here, so each get() makes a fresh
    // module call. A null from the module becomes a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideBonusApi(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideBonusApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideBonusApiFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideBonusApi} . */
  public static BonusApi provideBonusApi(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Applies the same null check as get(), but takes plain instances rather than providers, so no
    // provider lookup happens.
    return Preconditions.checkNotNull(
        instance.provideBonusApi(context, preferencesManager, client, threadManager));
  }
}
