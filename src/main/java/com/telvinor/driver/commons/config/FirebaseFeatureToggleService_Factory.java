/*
 * Supplies FirebaseFeatureToggleService objects by resolving three dependencies from providers: a
 * FirebaseRemoteConfig, a FeatureToggleFetchStatusSupplier and a LogoutEventObserver. It then
 * passes them to the service constructor. The static create method only wraps the providers in a
 * factory, and get() resolves them lazily on every call. newInstance skips the providers for
 * callers that already hold the three objects.
 */
package com.telvinor.driver.commons.config;

import dagger.internal.Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvinor.driver.commons.LogoutEventObserver;

import javax.inject.Provider;

public final class FirebaseFeatureToggleService_Factory implements Factory<FirebaseFeatureToggleService> {
  private final Provider<FirebaseRemoteConfig> fireBaseRemoteConfigProvider;

  private final Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  private final Provider<LogoutEventObserver> logoutEventObserverProvider;

  public FirebaseFeatureToggleService_Factory(
      Provider<FirebaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LogoutEventObserver> logoutEventObserverProvider) {
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
    this.featureToggleFetchStatusSupplierProvider = featureToggleFetchStatusSupplierProvider;
    this.logoutEventObserverProvider = logoutEventObserverProvider;
  }

  @Override
  public FirebaseFeatureToggleService get() {
    // Providers are asked in constructor-argument order. Each call resolves fresh values, so a new
    // service is built every time this factory is asked.
    return newInstance(fireBaseRemoteConfigProvider.get(), featureToggleFetchStatusSupplierProvider.get(), logoutEventObserverProvider.get());
  }

  public static FirebaseFeatureToggleService_Factory create(
      Provider<FirebaseRemoteConfig> fireBaseRemoteConfigProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LogoutEventObserver> logoutEventObserverProvider) {
    return new FirebaseFeatureToggleService_Factory(fireBaseRemoteConfigProvider, featureToggleFetchStatusSupplierProvider, logoutEventObserverProvider);
  }

  /**
   * Argument order must match the FirebaseFeatureToggleService constructor, and both get() and
   * direct callers rely on this order.
   */
  public static FirebaseFeatureToggleService newInstance(
      FirebaseRemoteConfig fireBaseRemoteConfig,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier,
      LogoutEventObserver logoutEventObserver) {
    return new FirebaseFeatureToggleService(fireBaseRemoteConfig, featureToggleFetchStatusSupplier, logoutEventObserver);
  }
}
