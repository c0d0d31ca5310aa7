/*
 * Writes dependencies straight into an FCMService's fields through three static setters, one per
 * field, with no null check or ordering between them.
 */
package com.telvinor.driver.commons.notification;

import com.telvinor.driver.commons.FCMTokenManager;
import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class FCMService_MembersInjector {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<FCMTokenManager> fcmTokenManagerProvider;

  private Provider<NotificationHandler> notificationMHandlerProvider;

  /**
   * A plain assignment: a later call replaces an earlier value, and passing null leaves the field
   * null.
   */
  public static void injectPreferencesManager(FCMService instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectFcmTokenManager(FCMService instance, FCMTokenManager fcmTokenManager) {
    instance.fcmTokenManager = fcmTokenManager;
  }

  public static void injectNotificationMHandler(FCMService instance,
      NotificationHandler notificationMHandler) {
    instance.notificationMHandler = notificationMHandler;
  }
}
