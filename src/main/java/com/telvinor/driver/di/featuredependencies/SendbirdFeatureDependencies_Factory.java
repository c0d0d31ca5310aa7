/*
 * Builds SendbirdFeatureDependencies objects for Dagger from five providers: a MigrationApiChat, a
 * ConnectivityManager, an UnreadMessagesNotifier, an AppGenericDialogDelegate and a Config. The
 * constructor stores the providers without resolving them. Each get() call resolves all five and
 * passes the values to newInstance, which calls the constructor. The resulting object is the
 * second input that SendbirdFeatureDependenciesProvider_Factory takes. create() is the static way
 * to wrap the providers in a new factory.
 */
package com.telvinor.driver.di.featuredependencies;

import dagger.internal.Factory;

import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.connectivity.ConnectivityManager;
import com.telvinor.driver.commons.dialog.AppGenericDialogDelegate;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.MigrationApiChat;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument of SendbirdFeatureDependencies. The fields are final
 * and set once, so one factory can serve repeated get() calls.
 */
public final class SendbirdFeatureDependencies_Factory implements Factory<SendbirdFeatureDependencies> {
  private final Provider<MigrationApiChat> migrationApiChatProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider;

  private final Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider;

  private final Provider<Config> configProvider;

  public SendbirdFeatureDependencies_Factory(Provider<MigrationApiChat> migrationApiChatProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider,
      Provider<Config> configProvider) {
    this.migrationApiChatProvider = migrationApiChatProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.unreadMessagesNotifierProvider = unreadMessagesNotifierProvider;
    this.appGenericDialogDelegateProvider = appGenericDialogDelegateProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SendbirdFeatureDependencies get() {
    // Providers are resolved left to right on each call, chat API first and Config last, and a new
    // SendbirdFeatureDependencies is built every time. If any provider throws, no object is
    // created and the exception propagates to the caller.
    return newInstance(migrationApiChatProvider.get(), connectivityManagerProvider.get(), unreadMessagesNotifierProvider.get(), appGenericDialogDelegateProvider.get(), configProvider.get());
  }

  public static SendbirdFeatureDependencies_Factory create(
      Provider<MigrationApiChat> migrationApiChatProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UnreadMessagesNotifier> unreadMessagesNotifierProvider,
      Provider<AppGenericDialogDelegate> appGenericDialogDelegateProvider,
      Provider<Config> configProvider) {
    return new SendbirdFeatureDependencies_Factory(migrationApiChatProvider, connectivityManagerProvider, unreadMessagesNotifierProvider, appGenericDialogDelegateProvider, configProvider);
  }

  /**
   * Values go to the constructor in this same order without checks. Tests or manual wiring can
   * call this directly with their own instances.
   */
  public static SendbirdFeatureDependencies newInstance(MigrationApiChat migrationApiChat,
      ConnectivityManager connectivityManager,
      UnreadMessagesNotifier unreadMessagesNotifier,
      AppGenericDialogDelegate appGenericDialogDelegate, Config config) {
    return new SendbirdFeatureDependencies(migrationApiChat, connectivityManager, unreadMessagesNotifier, appGenericDialogDelegate, config);
  }
}
