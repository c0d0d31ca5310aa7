/*
 * Builds ScooberFeatureService instances for Dagger from five providers: the application coroutine
 * scope, the feature-toggle fetch status, the live support facade, the analytics consent feature
 * and Config. create() captures the providers, and get() pulls one value from each and passes them
 * to newInstance(), which calls the service constructor. No instance is kept, so every get()
 * yields a new service and asks each provider again.
 */
package com.telvinor.driver.view.activity;

import dagger.internal.Factory;

import com.telvinor.driver.analyticsconsent.AnalyticsConsentFeature;
import com.telvinor.driver.chat.commons.LiveSupportFeatureFacade;
import com.telvinor.driver.commons.Config;
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ScooberFeatureService_Factory implements Factory<ScooberFeatureService> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider;

  private final Provider<LiveSupportFeatureFacade> liveSupportFeatureFacadeProvider;

  private final Provider<AnalyticsConsentFeature> analyticsConsentFeatureSourceProvider;

  private final Provider<Config> configProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get(), so this factory can
   * exist before the dependencies themselves are built.
   */
  public ScooberFeatureService_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LiveSupportFeatureFacade> liveSupportFeatureFacadeProvider,
      Provider<AnalyticsConsentFeature> analyticsConsentFeatureSourceProvider,
      Provider<Config> configProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.featureToggleFetchStatusSupplierProvider = featureToggleFetchStatusSupplierProvider;
    this.liveSupportFeatureFacadeProvider = liveSupportFeatureFacadeProvider;
    this.analyticsConsentFeatureSourceProvider = analyticsConsentFeatureSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ScooberFeatureService get() {
    // Resolves the providers in constructor order; if a provider throws, construction stops before
    // any service is created.
    return newInstance(applicationScopeProvider.get(), featureToggleFetchStatusSupplierProvider.get(), liveSupportFeatureFacadeProvider.get(), analyticsConsentFeatureSourceProvider.get(), configProvider.get());
  }

  /**
   * The constructor, create() and newInstance() take the same five dependencies in the same order.
   * Keep them in step with the ScooberFeatureService constructor when adding or reordering one.
   */
  public static ScooberFeatureService_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<FeatureToggleFetchStatusSupplier> featureToggleFetchStatusSupplierProvider,
      Provider<LiveSupportFeatureFacade> liveSupportFeatureFacadeProvider,
      Provider<AnalyticsConsentFeature> analyticsConsentFeatureSourceProvider,
      Provider<Config> configProvider) {
    return new ScooberFeatureService_Factory(applicationScopeProvider, featureToggleFetchStatusSupplierProvider, liveSupportFeatureFacadeProvider, analyticsConsentFeatureSourceProvider, configProvider);
  }

  /**
   * Direct path for callers that already hold the five values; no provider is involved.
   */
  public static ScooberFeatureService newInstance(CoroutineScope applicationScope,
      FeatureToggleFetchStatusSupplier featureToggleFetchStatusSupplier,
      LiveSupportFeatureFacade liveSupportFeatureFacade,
      AnalyticsConsentFeature analyticsConsentFeatureSource, Config config) {
    return new ScooberFeatureService(applicationScope, featureToggleFetchStatusSupplier, liveSupportFeatureFacade, analyticsConsentFeatureSource, config);
  }
}
