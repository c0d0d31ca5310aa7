package com.telvinor.driver.commons.notification;

import android.content.Context;

import bu.e_2;

import com.telvinor.driver.commons.persistence.SettingsPreferences;

import rv.a_2;

/**
 * Creates a new NotificationHelper on each get(). A Context and a SettingsPreferences are pulled
 * from their providers every time.
 */
public final class NotificationHelper_Factory implements e_2<NotificationHelper> {
  private final a_2<Context> contextProvider;

  private final a_2<SettingsPreferences> settingsPreferencesProvider;

  public NotificationHelper_Factory(a_2<Context> contextProvider,
      a_2<SettingsPreferences> settingsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
  }

  @Override
  public NotificationHelper get() {
    // Arguments are passed in constructor order, context first and then settings preferences. Both
    // providers are resolved on every call.
    return newInstance(contextProvider.get(), settingsPreferencesProvider.get());
  }

  public static NotificationHelper_Factory create(a_2<Context> contextProvider,
      a_2<SettingsPreferences> settingsPreferencesProvider) {
    return new NotificationHelper_Factory(contextProvider, settingsPreferencesProvider);
  }

  public static NotificationHelper newInstance(Context context,
      SettingsPreferences settingsPreferences) {
    return new NotificationHelper(context, settingsPreferences);
  }
}
