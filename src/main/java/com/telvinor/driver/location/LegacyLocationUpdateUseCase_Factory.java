/*
 * Creates LegacyLocationUpdateUseCase objects from three dependencies: a TranslatorApi, a
 * CoroutineContextProvider and a PreferencesManager. Each comes from its own provider at get()
 * time and passes through newInstance() into the use case constructor, so the argument order there
 * must stay in step with that constructor.
 */
package com.telvinor.driver.location;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.api.TranslatorApi;
import com.telvinor.driver.commons.persistence.PreferencesManager;

public final class LegacyLocationUpdateUseCase_Factory implements Factory<LegacyLocationUpdateUseCase> {
  /**
   * Supplies the TranslatorApi that newInstance() passes as locationUpdateApi, the first
   * constructor argument.
   */
  private final javax.inject.Provider<TranslatorApi> locationUpdateApiProvider;

  private final javax.inject.Provider<CoroutineContextProvider> executionContextProvider;

  private final javax.inject.Provider<PreferencesManager> preferencesManagerProvider;

  public LegacyLocationUpdateUseCase_Factory(javax.inject.Provider<TranslatorApi> locationUpdateApiProvider,
      javax.inject.Provider<CoroutineContextProvider> executionContextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    this.locationUpdateApiProvider = locationUpdateApiProvider;
    this.executionContextProvider = executionContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LegacyLocationUpdateUseCase get() {
    // All three providers are queried on every call and nothing is cached here; any reuse of
    // instances comes from how the providers themselves are set up.
    return newInstance(locationUpdateApiProvider.get(), executionContextProvider.get(), preferencesManagerProvider.get());
  }

  public static LegacyLocationUpdateUseCase_Factory create(
      javax.inject.Provider<TranslatorApi> locationUpdateApiProvider,
      javax.inject.Provider<CoroutineContextProvider> executionContextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new LegacyLocationUpdateUseCase_Factory(locationUpdateApiProvider, executionContextProvider, preferencesManagerProvider);
  }

  public static LegacyLocationUpdateUseCase newInstance(TranslatorApi locationUpdateApi,
      CoroutineContextProvider executionContext, PreferencesManager preferencesManager) {
    return new LegacyLocationUpdateUseCase(locationUpdateApi, executionContext, preferencesManager);
  }
}
