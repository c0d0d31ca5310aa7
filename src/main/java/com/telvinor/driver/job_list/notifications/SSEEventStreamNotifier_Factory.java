/*
 * Supplies SSEEventStreamNotifier objects through Dagger's Factory interface; the single
 * NotificationHandler dependency comes from a stored provider.
 */
package com.telvinor.driver.job_list.notifications;

import dagger.internal.Factory;

import com.telvinor.driver.commons.notification.NotificationHandler;

import javax.inject.Provider;

public final class SSEEventStreamNotifier_Factory implements Factory<SSEEventStreamNotifier> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public SSEEventStreamNotifier_Factory(
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static SSEEventStreamNotifier_Factory create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new SSEEventStreamNotifier_Factory(notificationHandlerProvider);
  }

  public static SSEEventStreamNotifier newInstance(NotificationHandler notificationHandler) {
    return new SSEEventStreamNotifier(notificationHandler);
  }

  @Override
  public SSEEventStreamNotifier get() {
    // The handler is fetched from its provider on every call, so each get() returns a new
    // notifier. newInstance() can be used on its own when a handler is already at hand.
    return newInstance(notificationHandlerProvider.get());
  }
}
