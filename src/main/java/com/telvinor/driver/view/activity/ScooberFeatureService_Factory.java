package com.telvinor.driver.view.activity;

import bu.e_2;

import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;
import com.telvinor.driver.initializers.AnalyticsConsentInitializer;
import com.telvinor.driver.initializers.chat.LiveSupportFeatureInitializer;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

public final class ScooberFeatureService_Factory implements e_2<ScooberFeatureService> {
  private final a_2<CoroutineScope> applicationScopeProvider;

  private final a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  private final a_2<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider;

  private final a_2<AnalyticsConsentInitializer> analyticsConsentInitializerProvider;

  public ScooberFeatureService_Factory(a_2<CoroutineScope> applicationScopeProvider,
      a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      a_2<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider,
      a_2<AnalyticsConsentInitializer> analyticsConsentInitializerProvider) {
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
      a_2<CoroutineScope> applicationScopeProvider,
      a_2<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      a_2<LiveSupportFeatureInitializer> liveSupportFeatureInitializerProvider,
      a_2<AnalyticsConsentInitializer> analyticsConsentInitializerProvider) {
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
