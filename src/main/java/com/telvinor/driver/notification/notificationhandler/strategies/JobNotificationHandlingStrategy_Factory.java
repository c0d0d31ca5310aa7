/*
 * Supplies JobNotificationHandlingStrategy objects from five Providers: Context,
 * ApplicationLifecycleObserver, RemoteMessageInputSupplier, SettingsPreferences and Config.
 * create() stores the providers, get() resolves every one of them, and newInstance passes the
 * values to the constructor. Unlike the Lazy-based strategy factories in this package, no
 * dependency is deferred. All five are obtained as soon as the strategy is requested.
 */
package com.telvinor.driver.notification.notificationhandler.strategies;

import android.content.Context;

import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.persistence.SettingsPreferences;
import com.telvinor.driver.commons.suppliers.RemoteMessageInputSupplier;
import com.telvinor.driver.util.ApplicationLifecycleObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobNotificationHandlingStrategy_Factory implements Factory<JobNotificationHandlingStrategy> {
  /**
   * The providers are held unresolved, so each get() call can produce a new strategy with freshly
   * resolved arguments.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider;

  private final Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<Config> remoteConfigProvider;

  public JobNotificationHandlingStrategy_Factory(Provider<Context> contextProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<Config> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.applicationLifecycleObserverProvider = applicationLifecycleObserverProvider;
    this.remoteMessageInputSupplierProvider = remoteMessageInputSupplierProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public JobNotificationHandlingStrategy get() {
    // All five providers are called in argument order, from Context through Config, before the
    // constructor runs. If one throws, the later ones are not reached and no strategy is built.
    return newInstance(contextProvider.get(), applicationLifecycleObserverProvider.get(), remoteMessageInputSupplierProvider.get(), settingsPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static JobNotificationHandlingStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<ApplicationLifecycleObserver> applicationLifecycleObserverProvider,
      Provider<RemoteMessageInputSupplier> remoteMessageInputSupplierProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<Config> remoteConfigProvider) {
    return new JobNotificationHandlingStrategy_Factory(contextProvider, applicationLifecycleObserverProvider, remoteMessageInputSupplierProvider, settingsPreferencesProvider, remoteConfigProvider);
  }

  /**
   * Direct construction path for callers that already hold all five values, including the Config
   * passed as remoteConfig.
   */
  public static JobNotificationHandlingStrategy newInstance(Context context,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      RemoteMessageInputSupplier remoteMessageInputSupplier,
      SettingsPreferences settingsPreferences, Config remoteConfig) {
    return new JobNotificationHandlingStrategy(context, applicationLifecycleObserver, remoteMessageInputSupplier, settingsPreferences, remoteConfig);
  }
}
