/*
 * Writes dependencies straight into a ForegroundRemoteMessageView's fields through three static
 * setters, one per field. Nothing checks for null or enforces an order, so each field ends up
 * holding whatever value was assigned last.
 */
package com.telvinor.driver.commons.notification;

import com.telvinor.driver.commons.persistence.PreferencesManager;
import com.telvinor.driver.commons.persistence.SettingsPreferences;

import javax.inject.Provider;

public final class ForegroundRemoteMessageView_MembersInjector {
  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<SettingsPreferences> settingsPreferencesProvider;

  private Provider<MediaPlayerManager> mediaPlayerManagerProvider;

  /**
   * Plain field assignment; a null argument is stored as null.
   */
  public static void injectPreferencesManager(ForegroundRemoteMessageView instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectSettingsPreferences(ForegroundRemoteMessageView instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  /**
   * Overwrites any media player manager already on the view.
   */
  public static void injectMediaPlayerManager(ForegroundRemoteMessageView instance,
      MediaPlayerManager mediaPlayerManager) {
    instance.mediaPlayerManager = mediaPlayerManager;
  }
}
