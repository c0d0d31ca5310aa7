package com.telvinor.driver.view.activity;

import dagger.internal.Factory;

import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ScooberFeatureService_Factory implements Factory<ScooberFeatureService> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  private final Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider;

  private final Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider;

  public ScooberFeatureService_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider,
      Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.featureToggleFetchStatusSupplierProvider = featureToggleFetchStatusSupplierProvider;
    this.liveSupportFeatureInitializerProvider = liveSupportFeatureInitializerProvider;
    this.analyticsConsentInitializerProvider = analyticsConsentInitializerProvider;
  }

  @Override
  public ScooberFeatureService get() {
    // Each dependency is read again on every get(), in constructor order, and handed to a new
    // service; no instance is kept between calls.
    return newInstance(applicationScopeProvider.get(), featureToggleFetchStatusSupplierProvider.get(), liveSupportFeatureInitializerProvider.get(), analyticsConsentInitializerProvider.get());
  }

  /**
   * The constructor, create() and newInstance() take the same four dependencies in the same order.
   * Keep them in step with the ScooberFeatureService constructor when adding or reordering one.
   */
  public static ScooberFeatureService_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider,
      Provider<AnalyticsConsentInitializer> analyticsConsentInitializerProvider) {
    return new ScooberFeatureService_Factory(applicationScopeProvider, featureToggleFetchStatusSupplierProvider, liveSupportFeatureInitializerProvider, analyticsConsentInitializerProvider);
  }

  /**
   * Builds the service directly from dependencies the caller already holds, without going through
   * this factory.
   */
  public static ScooberFeatureService newInstance(CoroutineScope applicationScope,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier,
      LiveSupportFeatureInitializer liveSupportFeatureInitializer,
      AnalyticsConsentInitializer analyticsConsentInitializer) {
    return new ScooberFeatureService(applicationScope, featureToggleFetchStatusSupplier, liveSupportFeatureInitializer, analyticsConsentInitializer);
  }
}
