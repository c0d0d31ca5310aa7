/*
 * Creates UnreadMessagesNotifier instances from an application CoroutineScope provider and a
 * CoroutineContextProvider provider. Both providers are stored by the constructor or by create()
 * and resolved only inside get(). Each get() therefore yields a new notifier bound to whatever
 * scope the first provider returns at that moment.
 */
package com.telvinor.driver.chat.sendbird.notifier;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class UnreadMessagesNotifier_Factory implements Factory<UnreadMessagesNotifier> {
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public UnreadMessagesNotifier_Factory(Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnreadMessagesNotifier get() {
    // The coroutine scope is read fresh on every call. If it comes from a singleton binding, every
    // notifier built here launches work in that same shared scope.
    return newInstance(appCoroutineScopeProvider.get(), coroutineContextProvider.get());
  }

  public static UnreadMessagesNotifier_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new UnreadMessagesNotifier_Factory(appCoroutineScopeProvider, coroutineContextProvider);
  }

  public static UnreadMessagesNotifier newInstance(CoroutineScope appCoroutineScope,
      CoroutineContextProvider coroutineContextProvider) {
    return new UnreadMessagesNotifier(appCoroutineScope, coroutineContextProvider);
  }
}
