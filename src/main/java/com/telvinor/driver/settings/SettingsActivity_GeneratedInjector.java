/*
 * Cast target for Hilt_SettingsActivity.inject, which passes the activity here to fill its fields.
 */
package com.telvinor.driver.settings;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
