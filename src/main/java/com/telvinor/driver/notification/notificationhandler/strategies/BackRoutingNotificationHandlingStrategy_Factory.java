/*
 * Supplies BackRoutingNotificationHandlingStrategy objects from five Providers: Context,
 * NotificationHelper, RemoteMessageInputSupplier, ApplicationLifecycleObserver and
 * SettingsPreferences. create() stores the providers, get() turns them into constructor arguments,
 * and newInstance runs the constructor. The Context and the lifecycle observer are resolved at
 * once. The helper, the message input supplier and the preferences are handed over as Lazy
 * wrappers, so they are obtained only when the strategy first asks for them.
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

public final class BackRoutingNotificationHandlingStrategy_Factory implements Factory<BackRoutingNotificationHandlingStrategy> {
  /**
   * The providers are kept unresolved, and nothing is created until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public BackRoutingNotificationHandlingStrategy_Factory(Provider<Context> contextProvider,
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
  public BackRoutingNotificationHandlingStrategy get() {
    // DoubleCheck.lazy wraps a provider in a Lazy that calls get() on first use and then caches
    // the result. A fresh wrapper is made on each call here, so each strategy object keeps its own
    // cache rather than sharing one.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(notificationHelperProvider), DoubleCheck.lazy(remoteMessageInputSupplierProvider), applicationLifecycleObserverProvider.get(), DoubleCheck.lazy(settingsPreferencesProvider));
  }

  /**
   * Only stores the given providers; no dependency is resolved until get() is called on the
   * returned factory.
   */
  public static BackRoutingNotificationHandlingStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new BackRoutingNotificationHandlingStrategy_Factory(contextProvider, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserverProvider, settingsPreferencesProvider);
  }

  /**
   * Takes ready values and Lazy handles in the constructor's own order, so a caller that already
   * holds them can build the strategy without any providers.
   */
  public static BackRoutingNotificationHandlingStrategy newInstance(Context context,
      Lazy<NotificationHelper> notificationHelperProvider,
      Lazy<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      Lazy<SettingsPreferences> settingsPreferencesProvider) {
    return new BackRoutingNotificationHandlingStrategy(context, notificationHelperProvider, remoteMessageInputSupplierProvider, applicationLifecycleObserver, settingsPreferencesProvider);
  }
}
