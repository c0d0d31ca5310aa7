/*
 * Supplies JobNotificationHandlingStrategyV2 objects from six Providers. create() stores them,
 * get() converts them into arguments, and newInstance calls the constructor. The Context, the
 * SSEConnectionStatusChecker and the ApplicationLifecycleObserver are resolved as soon as get()
 * runs. The NotificationHelper, the RemoteMessageInputSupplier and the SettingsPreferences go in
 * as Lazy handles. This postpones building those three until the strategy first reads them, and
 * means they are never built if it never does.
 */
package com.telvinor.driver.notification.notificationhandler.strategies;

import android.content.Context;

import com.telvinor.driver.commons.notification.NotificationHelper;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.remotedatasource.jwtmigration.sse.SSEConnectionStatusChecker;
import com.telvinor.driver.util.ApplicationLifecycleObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobNotificationHandlingStrategyV2_Factory implements Factory<JobNotificationHandlingStrategyV2> {
  /**
   * Each field holds a Provider, not a value, so one factory can produce any number of strategy
   * objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  private final Provider<SSEConnectionStatusChecker> connectionStatusCheckerProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public JobNotificationHandlingStrategyV2_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<SSEConnectionStatusChecker> connectionStatusCheckerProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.remoteMessageInputSupplierProvider = remoteMessageInputSupplierProvider;
    this.connectionStatusCheckerProvider = connectionStatusCheckerProvider;
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public JobNotificationHandlingStrategyV2 get() {
    // Arguments are evaluated left to right: the context is resolved first, then three lazy
    // wrappers are made, then the connection checker and the observer are resolved. A failure in
    // any eager provider stops construction. Each Lazy made by DoubleCheck.lazy resolves its
    // provider at most once, and a new one is made per call.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(notificationHelperProvider), DoubleCheck.lazy(remoteMessageInputSupplierProvider), connectionStatusCheckerProvider.get(), applicationLifecycleObserverProvider.get(), DoubleCheck.lazy(settingsPreferencesProvider));
  }

  /**
   * Returns a new factory around the six providers; nothing is resolved until get().
   */
  public static JobNotificationHandlingStrategyV2_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<SSEConnectionStatusChecker> connectionStatusCheckerProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new JobNotificationHandlingStrategyV2_Factory(contextProvider, notificationHelperProvider, remoteMessageInputSupplierProvider, connectionStatusCheckerProvider, applicationLifecycleObserverProvider, settingsPreferencesProvider);
  }

  /**
   * Builds the strategy directly from values the caller already has. The three Lazy parameters
   * must already wrap their targets, because nothing here converts a Provider.
   */
  public static JobNotificationHandlingStrategyV2 newInstance(Context context,
      Lazy<NotificationHelper> notificationHelperProvider,
      Lazy<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      SSEConnectionStatusChecker connectionStatusChecker,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      Lazy<SettingsPreferences> settingsPreferencesProvider) {
    return new JobNotificationHandlingStrategyV2(context, notificationHelperProvider, remoteMessageInputSupplierProvider, connectionStatusChecker, applicationLifecycleObserver, settingsPreferencesProvider);
  }
}
