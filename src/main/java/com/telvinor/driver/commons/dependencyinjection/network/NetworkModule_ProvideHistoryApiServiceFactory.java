/*
 * Supplies a HistoryApi by calling NetworkModule.provideHistoryApiService with a context,
 * preferences manager, OkHttp client and thread manager. The constructor only stores the module
 * and four providers. get() is the point where the dependencies are actually requested and the API
 * object is obtained. The static create and the static provideHistoryApiService mirror the
 * constructor and get() respectively, the latter for callers holding concrete instances.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.HistoryApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideHistoryApiServiceFactory
    implements Factory<HistoryApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideHistoryApiServiceFactory(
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
  public HistoryApi get() {
    // Providers are queried left to right in parameter order on every invocation, and nothing is
    // kept between calls. If provideHistoryApiService returns null, checkNotNull throws a
    // NullPointerException at this point rather than letting null flow into the object being
    // injected.
    return Preconditions.checkNotNull(
        module.provideHistoryApiService(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideHistoryApiServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideHistoryApiServiceFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideHistoryApiService} . */
  public static HistoryApi provideHistoryApiService(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Equivalent to get() once the dependencies are known: the module method runs with the given
    // arguments and a null result still throws.
    return Preconditions.checkNotNull(
        instance.provideHistoryApiService(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
