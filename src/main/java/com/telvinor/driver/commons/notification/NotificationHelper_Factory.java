/*
 * Builds NotificationHelper objects for Dagger from two providers, one for the Android Context and
 * one for SettingsPreferences. create wraps the providers in a factory, and get resolves both and
 * forwards them to newInstance. newInstance calls the constructor, so callers that already hold
 * the values can skip the providers.
 */
package com.telvinor.driver.commons.notification;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public NotificationHelper get() {
    // Both providers are asked on every call, Context first, so each helper receives whatever they
    // return at that moment.
    return newInstance(contextProvider.get(), settingsPreferencesProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider) {
    return new NotificationHelper_Factory(contextProvider, settingsPreferencesProvider);
  }

  public static NotificationHelper newInstance(Context context,
      SettingsPreferences settingsPreferences) {
    return new NotificationHelper(context, settingsPreferences);
  }
}
