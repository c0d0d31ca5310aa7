/*
 * Supplies ReadyForPickUpNotificationHandlingStrategy objects from five Providers. The Context and
 * the ApplicationLifecycleObserver are resolved immediately. The NotificationHelper, the
 * RemoteMessageInputSupplier and the SettingsPreferences are passed as Lazy handles, so they are
 * obtained only when the strategy first uses them. create() keeps the providers, get() builds the
 * arguments from them, and newInstance runs the constructor.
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

public final class ReadyForPickUpNotificationHandlingStrategy_Factory implements Factory<ReadyForPickUpNotificationHandlingStrategy> {
  /**
   * Providers are stored as given; resolving them is left to get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public ReadyForPickUpNotificationHandlingStrategy_Factory(Provider<Context> contextProvider,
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
  public ReadyForPickUpNotificationHandlingStrategy get() {
    // Each call makes three new Lazy wrappers with DoubleCheck.lazy. Each wrapper calls its
    // provider on first access and returns the cached value afterwards. Only the context and the
    // observer providers are invoked during this call.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(notificationHelperProvider), DoubleCheck.lazy(remoteMessageInputSupplierProvider), applicationLifecycleObserverProvider.get(), DoubleCheck.lazy(settingsPreferencesProvider));
  }

  /**
   * Creates a factory that holds the five providers; no dependency is resolved here.
   */
  public static ReadyForPickUpNotificationHandlingStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new ReadyForPickUpNotificationHandlingStrategy_Factory(contextProvider, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserverProvider, settingsPreferencesProvider);
  }

  /**
   * Lets a caller with ready values and Lazy handles build the strategy without going through
   * providers; the argument order matches the constructor's.
   */
  public static ReadyForPickUpNotificationHandlingStrategy newInstance(Context context,
      Lazy<NotificationHelper> notificationHelperProvider,
      Lazy<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      Lazy<SettingsPreferences> settingsPreferencesProvider) {
    return new ReadyForPickUpNotificationHandlingStrategy(context, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserver, settingsPreferencesProvider);
  }
}
