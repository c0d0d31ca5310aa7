/*
 * Static helpers that assign a ProfileFragment's preferencesManager and profileBarcodeGenerator
 * fields directly. The caller supplies both the instance and the value, and neither helper checks
 * for null.
 */
package com.telvinor.driver.profile;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector
 {

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<ProfileBarcodeGenerator> profileBarcodeGeneratorProvider;

  public static void injectPreferencesManager(ProfileFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectProfileBarcodeGenerator(ProfileFragment instance, ProfileBarcodeGenerator profileBarcodeGenerator) {
    instance.profileBarcodeGenerator = profileBarcodeGenerator;
  }

}
