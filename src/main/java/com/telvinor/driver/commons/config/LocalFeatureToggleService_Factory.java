/*
 * Produces LocalFeatureToggleService instances layered on a FirebaseFeatureToggleService and a
 * PreferencesManager. create only stores the two providers, so nothing is resolved until get()
 * runs. get() then resolves both and delegates to newInstance, which calls the service constructor
 * directly.
 */
package com.telvinor.driver.commons.config;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

import javax.inject.Provider;

public final class LocalFeatureToggleService_Factory implements Factory<LocalFeatureToggleService> {
  private final Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public LocalFeatureToggleService_Factory(
      Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.firebaseFeatureToggleServiceProvider = firebaseFeatureToggleServiceProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public LocalFeatureToggleService get() {
    // The Firebase service provider is invoked first, then the preferences provider. No service is
    // retained between calls.
    return newInstance(firebaseFeatureToggleServiceProvider.get(), preferencesManagerProvider.get());
  }

  public static LocalFeatureToggleService_Factory create(
      Provider<FirebaseFeatureToggleService> firebaseFeatureToggleServiceProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new LocalFeatureToggleService_Factory(firebaseFeatureToggleServiceProvider, preferencesManagerProvider);
  }

  /**
   * Can be called without any provider by passing already built dependencies.
   */
  public static LocalFeatureToggleService newInstance(
      FirebaseFeatureToggleService firebaseFeatureToggleService,
      PreferencesManager preferencesManager) {
    return new LocalFeatureToggleService(firebaseFeatureToggleService, preferencesManager);
  }
}
