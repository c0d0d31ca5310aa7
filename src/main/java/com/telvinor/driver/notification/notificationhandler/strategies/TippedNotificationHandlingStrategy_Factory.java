/*
 * Supplies TippedNotificationHandlingStrategy objects from five Providers: Context,
 * NotificationHelper, RemoteMessageInputSupplier, ApplicationLifecycleObserver and
 * SettingsPreferences. create() records the providers, get() derives the constructor arguments,
 * and newInstance runs the constructor. The Context and the lifecycle observer are fetched at
 * once. The other three are wrapped as Lazy, which delays building them until the strategy first
 * calls get() on the wrapper.
 */
package com.telvinor.driver.notification.notificationhandler.strategies;

import android.content.Context;

import com.telvinor.driver.commons.notification.NotificationHelper;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.util.ApplicationLifecycleObserver;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippedNotificationHandlingStrategy_Factory implements Factory<TippedNotificationHandlingStrategy> {
  /**
   * Holding Providers rather than values lets every get() call yield a strategy with its own
   * freshly resolved context and observer.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public TippedNotificationHandlingStrategy_Factory(Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.remoteMessageInputSupplierProvider = remoteMessageInputSupplierProvider;
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public TippedNotificationHandlingStrategy get() {
    // Only the context and observer providers run during this call. DoubleCheck.lazy returns a
    // wrapper that calls its provider on first access and caches the value, and a new wrapper is
    // made for each strategy object.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(notificationHelperProvider), DoubleCheck.lazy(remoteMessageInputSupplierProvider), applicationLifecycleObserverProvider.get(), DoubleCheck.lazy(settingsPreferencesProvider));
  }

  /**
   * Stores the five providers in a new factory without resolving any of them.
   */
  public static TippedNotificationHandlingStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new TippedNotificationHandlingStrategy_Factory(contextProvider, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserverProvider, settingsPreferencesProvider);
  }

  /**
   * Takes prepared values and Lazy handles in constructor order, so a caller can build the
   * strategy directly without providers.
   */
  public static TippedNotificationHandlingStrategy newInstance(Context context,
      Lazy<NotificationHelper> notificationHelperProvider,
      Lazy<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      Lazy<SettingsPreferences> settingsPreferencesProvider) {
    return new TippedNotificationHandlingStrategy(context, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserver, settingsPreferencesProvider);
  }
}
