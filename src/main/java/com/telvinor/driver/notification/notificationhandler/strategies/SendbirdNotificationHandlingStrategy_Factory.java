/*
 * Supplies SendbirdNotificationHandlingStrategy objects from three Providers: a Context, a
 * NotificationHelper and an UnreadMessagesNotifier. create() stores them, get() resolves all three
 * right away, and newInstance passes the values to the constructor. No dependency is wrapped in
 * Lazy, so the helper and the notifier exist before the strategy is constructed.
 */
package com.telvinor.driver.notification.notificationhandler.strategies;

import android.content.Context;

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.notification.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendbirdNotificationHandlingStrategy_Factory implements Factory<SendbirdNotificationHandlingStrategy> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  public SendbirdNotificationHandlingStrategy_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
  }

  @Override
  public SendbirdNotificationHandlingStrategy get() {
    // The providers are resolved in argument order, and each call returns a new strategy.
    return newInstance(contextProvider.get(), notificationHelperProvider.get(), unreadMessagesNotifierProvider.get());
  }

  public static SendbirdNotificationHandlingStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider) {
    return new SendbirdNotificationHandlingStrategy_Factory(contextProvider, notificationHelperProvider, unreadMessagesNotifierProvider);
  }

  /**
   * Builds the strategy from values the caller already holds, bypassing the providers.
   */
  public static SendbirdNotificationHandlingStrategy newInstance(Context context,
      NotificationHelper notificationHelper, UnreadMessagesNotifier unreadMessagesNotifier) {
    return new SendbirdNotificationHandlingStrategy(context, notificationHelper, unreadMessagesNotifier);
  }
}
