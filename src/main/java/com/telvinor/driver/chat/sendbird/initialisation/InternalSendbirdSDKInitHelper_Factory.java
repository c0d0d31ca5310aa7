/*
 * Assembles InternalSendbirdSDKInitHelper from nine injected providers. The constructor and
 * create() only store the providers, so no dependency is built until get() runs. At that point
 * eight providers are resolved at once, while the UI kit factory provider is wrapped in a Lazy.
 * newInstance is the single place that maps the resolved values, in a fixed order, onto the
 * helper's constructor. Calling newInstance directly skips provider lookup, so the caller must
 * supply a Lazy for the last argument.
 */
package com.telvinor.driver.chat.sendbird.initialisation;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils;
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.chat.sendbird.uikit.SendBirdUIKitFactory;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.CoroutineContextProvider;
import com.telvinor.driver.commons.FCMTokenManager;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class InternalSendbirdSDKInitHelper_Factory implements Factory<InternalSendbirdSDKInitHelper> {
  /**
   * Each provider field is final and set once in the constructor. get() reads these fields in the
   * same order as the newInstance parameters.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<FCMTokenManager> fcmTokenManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  private final Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider;

  private final Provider<Config> configProvider;

  private final Provider<SendBirdUIKitFactory> sendBirdUIKitFactoryProvider;

  /**
   * The parameter order here must match create() and the newInstance argument list. A swap between
   * two providers of the same type would still compile but would wire the wrong values.
   */
  public InternalSendbirdSDKInitHelper_Factory(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider, Provider<Context> contextProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<Config> configProvider, Provider<SendBirdUIKitFactory> sendBirdUIKitFactoryProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.liveSupportRepositoryProvider = liveSupportRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.fcmTokenManagerProvider = fcmTokenManagerProvider;
    this.contextProvider = contextProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
    this.sendBirdManagerHelperUtilsProvider = sendBirdManagerHelperUtilsProvider;
    this.configProvider = configProvider;
    this.sendBirdUIKitFactoryProvider = sendBirdUIKitFactoryProvider;
  }

  @Override
  public InternalSendbirdSDKInitHelper get() {
    // DoubleCheck.lazy defers SendBirdUIKitFactory creation until the helper first calls get() on
    // the Lazy, and afterwards returns that same object. Because a new Lazy is made on every
    // get(), two helpers built by separate calls do not share a cached UI kit factory unless the
    // provider itself is scoped.
    return newInstance(applicationScopeProvider.get(), liveSupportRepositoryProvider.get(), coroutineContextProvider.get(), fcmTokenManagerProvider.get(), contextProvider.get(), unreadMessagesNotifierProvider.get(), sendBirdManagerHelperUtilsProvider.get(), configProvider.get(), DoubleCheck.lazy(sendBirdUIKitFactoryProvider));
  }

  public static InternalSendbirdSDKInitHelper_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<SendbirdLiveSupportRepository> liveSupportRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<FCMTokenManager> fcmTokenManagerProvider, Provider<Context> contextProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<SendBirdManagerHelperUtils> sendBirdManagerHelperUtilsProvider,
      Provider<Config> configProvider, Provider<SendBirdUIKitFactory> sendBirdUIKitFactoryProvider) {
    // create() performs no resolution. It returns a new factory holding the same nine providers,
    // in the constructor's order.
    return new InternalSendbirdSDKInitHelper_Factory(applicationScopeProvider, liveSupportRepositoryProvider, coroutineContextProvider, fcmTokenManagerProvider, contextProvider, unreadMessagesNotifierProvider, sendBirdManagerHelperUtilsProvider, configProvider, sendBirdUIKitFactoryProvider);
  }

  public static InternalSendbirdSDKInitHelper newInstance(
      CoroutineScope applicationScope, SendbirdLiveSupportRepository liveSupportRepository,
      CoroutineContextProvider coroutineContextProvider, FCMTokenManager fcmTokenManager,
      Context context, UnreadMessagesNotifier unreadMessagesNotifier,
      SendBirdManagerHelperUtils sendBirdManagerHelperUtils, Config config,
      Lazy<SendBirdUIKitFactory> sendBirdUIKitFactory) {
    // The arguments are passed positionally, so their order must follow the
    // InternalSendbirdSDKInitHelper constructor. The UI kit factory stays a Lazy and is not
    // unwrapped here.
    return new InternalSendbirdSDKInitHelper(applicationScope, liveSupportRepository, coroutineContextProvider, fcmTokenManager, context, unreadMessagesNotifier, sendBirdManagerHelperUtils, config, sendBirdUIKitFactory);
  }
}
