/*
 * Cast target for Hilt_SettingsFragment.inject, which passes the fragment here so its fields get
 * set.
 */
package com.telvinor.driver.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
