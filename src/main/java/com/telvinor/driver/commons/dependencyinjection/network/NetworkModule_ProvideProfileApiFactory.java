/*
 * Supplies a ProfileApi by handing a context, preferences manager, OkHttp client and thread
 * manager to NetworkModule.provideProfileApi. The four dependencies are held as providers and
 * requested only inside get(), so constructing the factory has no side effects on them. The static
 * create returns a factory identical to one built with the constructor. The static
 * provideProfileApi lets code with resolved values reach the module method directly.
 */
package com.telvinor.driver.commons.dependencyinjection.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.telvinor.driver.commons.api.ProfileApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.util.ThreadManager;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ThreadManager> threadManagerProvider;

  public NetworkModule_ProvideProfileApiFactory(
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
  public ProfileApi get() {
    // Every call re-reads each provider in argument order and calls the module again, without any
    // caching in this class. If provideProfileApi yields null, checkNotNull throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideProfileApi(
            contextProvider.get(),
            preferencesManagerProvider.get(),
            clientProvider.get(),
            threadManagerProvider.get()));
  }

  public static NetworkModule_ProvideProfileApiFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ThreadManager> threadManagerProvider) {
    return new NetworkModule_ProvideProfileApiFactory(
        module,
        contextProvider,
        preferencesManagerProvider,
        clientProvider,
        threadManagerProvider);
  }

  /** Proxies {@link NetworkModule#provideProfileApi} . */
  public static ProfileApi provideProfileApi(
      NetworkModule instance,
      Context context,
      PreferencesManager preferencesManager,
      OkHttpClient client,
      ThreadManager threadManager) {
    // Bypasses providers entirely: the given objects go straight to the module, and a null
    // ProfileApi is rejected exactly as in get().
    return Preconditions.checkNotNull(
        instance.provideProfileApi(
            context,
            preferencesManager,
            client,
            threadManager));
  }
}
