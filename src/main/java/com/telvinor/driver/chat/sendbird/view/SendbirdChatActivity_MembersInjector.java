/*
 * Static setters that each write one dependency straight into a field of SendbirdChatActivity.
 * Because the writes are direct, those fields must stay accessible from this package and cannot be
 * private. Every helper only assigns, with no null check, and it overwrites any value set earlier.
 */
package com.telvinor.driver.chat.sendbird.view;

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.commons.ui.banner.FloatingBannerDelegate;

import javax.inject.Provider;

public final class SendbirdChatActivity_MembersInjector {
  private Provider<FloatingBannerDelegate> floatingBannerDelegateProvider;

  private Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  /**
   * Stores the argument as given; a null argument leaves the field null.
   */
  public static void injectFloatingBannerDelegate(SendbirdChatActivity instance,
      FloatingBannerDelegate floatingBannerDelegate) {
    instance.floatingBannerDelegate = floatingBannerDelegate;
  }

  public static void injectAppGenericDialogDelegate(SendbirdChatActivity instance,
      AppGenericDialogDelegate appGenericDialogDelegate) {
    instance.appGenericDialogDelegate = appGenericDialogDelegate;
  }

  public static void injectConnectivityManager(SendbirdChatActivity instance,
      ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * Like the other helpers, this replaces whatever notifier the activity held before.
   */
  public static void injectUnreadMessagesNotifier(SendbirdChatActivity instance,
      UnreadMessagesNotifier unreadMessagesNotifier) {
    instance.unreadMessagesNotifier = unreadMessagesNotifier;
  }
}
