/*
 * Builds AnalyticsConsentFeatureInjector instances for Dagger from a single provider of the
 * feature's dependencies. create wraps the provider, get resolves it, and newInstance hands the
 * result to the constructor.
 */
package com.telvinor.driver.analyticsconsent.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsConsentFeatureInjector_Factory implements Factory<AnalyticsConsentFeatureInjector> {
  private final Provider<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider;

  public AnalyticsConsentFeatureInjector_Factory(
      Provider<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider) {
    this.analyticsConsentFeatureDependenciesProvider = analyticsConsentFeatureDependenciesProvider;
  }

  /**
   * Calls the dependencies provider and the constructor on every call, so repeated calls yield
   * distinct injectors. They share one dependencies object only when the provider returns the same
   * one each time.
   */
  @Override
  public AnalyticsConsentFeatureInjector get() {
    return newInstance(analyticsConsentFeatureDependenciesProvider.get());
  }

  public static AnalyticsConsentFeatureInjector_Factory create(
      Provider<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider) {
    return new AnalyticsConsentFeatureInjector_Factory(analyticsConsentFeatureDependenciesProvider);
  }

  public static AnalyticsConsentFeatureInjector newInstance(
      AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
    return new AnalyticsConsentFeatureInjector(analyticsConsentFeatureDependencies);
  }
}
