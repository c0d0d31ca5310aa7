/*
 * Produces InlineTranslationsManager objects from a Translator, a ConnectivityManager and a
 * CoroutineContextProvider. The factory only keeps the three providers. Each get() asks all three
 * for a value and hands them to newInstance(), which forwards them to the manager's constructor in
 * the same order.
 */
package com.telvinor.driver.joblist.inlinetranslation;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;

import javax.inject.Provider;

public final class InlineTranslationsManager_Factory implements Factory<InlineTranslationsManager> {
  private final Provider<Translator> translatorProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Holds the CoroutineContextProvider, which is passed on as executionContext, the third
   * constructor argument.
   */
  private final Provider<CoroutineContextProvider> executionContextProvider;

  public InlineTranslationsManager_Factory(Provider<Translator> translatorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.translatorProvider = translatorProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public InlineTranslationsManager get() {
    // Java evaluates these arguments left to right, so the Translator is obtained first, then the
    // ConnectivityManager, then the coroutine context provider, on every call.
    return newInstance(translatorProvider.get(), connectivityManagerProvider.get(), executionContextProvider.get());
  }

  public static InlineTranslationsManager_Factory create(Provider<Translator> translatorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    return new InlineTranslationsManager_Factory(translatorProvider, connectivityManagerProvider, executionContextProvider);
  }

  public static InlineTranslationsManager newInstance(Translator translator,
      ConnectivityManager connectivityManager, CoroutineContextProvider executionContext) {
    return new InlineTranslationsManager(translator, connectivityManager, executionContext);
  }
}
