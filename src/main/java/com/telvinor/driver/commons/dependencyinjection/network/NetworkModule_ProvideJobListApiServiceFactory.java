/*
 * Supplies a JobListApi by delegating to NetworkModule.provideJobListApiService with a context,
 * preferences manager, OkHttp client and thread manager. The factory holds those four as providers
 * and resolves them lazily. Every get() call asks each provider for a value and then invokes the
 * module. The static create wraps the constructor. The static provideJobListApiService runs the
 * same module call with concrete arguments.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.JobListApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideJobListApiServiceFactory
    implements Factory<JobListApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideJobListApiServiceFactory(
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
  public JobListApi get() {
    // Order of resolution follows the argument list, since Java evaluates arguments left to right.
    // The result is not stored, so repeated get() calls reach the module each time. A null return
    // is turned into a NullPointerException by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideJobListApiService(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideJobListApiServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideJobListApiServiceFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideJobListApiService} . */
  public static JobListApi provideJobListApiService(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // For callers that have already resolved the four dependencies; skips providers but keeps the
    // same non-null guarantee on the returned JobListApi.
    return Preconditions.checkNotNull(
        instance.provideJobListApiService(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
