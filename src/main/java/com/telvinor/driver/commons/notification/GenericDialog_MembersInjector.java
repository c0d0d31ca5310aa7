/*
 * Writes settings preferences and the media player manager into a GenericDialog's fields through
 * two static setters that assign directly.
 */
package com.telvinor.driver.commons.notification;

import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class GenericDialog_MembersInjector {
  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  /**
   * No null check; each call overwrites the previous value.
   */
  public static void injectSettingsPreferences(GenericDialog instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectMediaPlayerManager(GenericDialog instance,
      MediaPlayerManager mediaPlayerManager) {
    instance.mediaPlayerManager = mediaPlayerManager;
  }
}
