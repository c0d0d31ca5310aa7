/*
 * Supplies a ShiftPlanningApi through NetworkModule.provideShiftPlanningService, fed with a
 * context, preferences manager, OkHttp client and thread manager. The constructor only records the
 * module and four providers. The providers are consulted inside get(), which then calls the module
 * and guards the result against null. The static create is a constructor shortcut. The static
 * provideShiftPlanningService performs the module call for callers that already have the
 * dependencies.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.ShiftPlanningApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideShiftPlanningServiceFactory
    implements Factory<ShiftPlanningApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideShiftPlanningServiceFactory(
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
  public ShiftPlanningApi get() {
    // Arguments are evaluated left to right, so context is requested first and the thread manager
    // last; a provider that throws stops the later ones from being asked. The result is not kept,
    // and a null from the module raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShiftPlanningService(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideShiftPlanningServiceFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideShiftPlanningServiceFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideShiftPlanningService} . */
  public static ShiftPlanningApi provideShiftPlanningService(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Same behaviour as get() minus provider lookups: the caller's instances go to the module and
    // a null result throws.
    return Preconditions.checkNotNull(
        instance.provideShiftPlanningService(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
