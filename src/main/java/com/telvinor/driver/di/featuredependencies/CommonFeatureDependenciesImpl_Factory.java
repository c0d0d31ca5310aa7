/*
 * Builds CommonFeatureDependenciesImpl objects for Dagger from five providers: an application
 * CoroutineScope, a PreferencesManager, a CoroutineContextProvider, an Android Context and a
 * Config. The providers are stored at construction and only read when get() is called. get()
 * resolves all five and hands them to newInstance, which calls the constructor. The other
 * feature-dependency factories in this package take a provider of this same type as an input.
 */
package com.telvinor.driver.di.featuredependencies;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class CommonFeatureDependenciesImpl_Factory implements Factory<CommonFeatureDependenciesImpl> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public CommonFeatureDependenciesImpl_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CommonFeatureDependenciesImpl get() {
    // Resolves the five providers left to right on every call, so each get() returns a new
    // CommonFeatureDependenciesImpl. Any sharing of the scope or context comes from how those
    // providers are bound.
    return newInstance(applicationScopeProvider.get(), preferencesManagerProvider.get(), coroutineContextProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static CommonFeatureDependenciesImpl_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<Context> contextProvider, Provider<Config> configProvider) {
    return new CommonFeatureDependenciesImpl_Factory(applicationScopeProvider, preferencesManagerProvider, coroutineContextProvider, contextProvider, configProvider);
  }

  /**
   * Arguments go to the constructor in the same order and unchecked. Callers outside Dagger must
   * supply the application-level scope themselves.
   */
  public static CommonFeatureDependenciesImpl newInstance(CoroutineScope applicationScope,
      PreferencesManager preferencesManager, CoroutineContextProvider coroutineContextProvider,
      Context context, Config config) {
    return new CommonFeatureDependenciesImpl(applicationScope, preferencesManager, coroutineContextProvider, context, config);
  }
}
