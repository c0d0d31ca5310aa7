package com.telvinor.driver.analyticsconsent.di;

import bu.e_2;

import rv.a_2;

/**
 * Builds an AnalyticsConsentFeatureInjector around the feature's dependency object.
 */
public final class AnalyticsConsentFeatureInjector_Factory implements e_2<AnalyticsConsentFeatureInjector> {
  private final a_2<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider;

  public AnalyticsConsentFeatureInjector_Factory(
      a_2<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider) {
    this.analyticsConsentFeatureDependenciesProvider = analyticsConsentFeatureDependenciesProvider;
  }

  @Override
  public AnalyticsConsentFeatureInjector get() {
    // The dependency source is consulted on every call, so each call creates a new injector rather
    // than reusing one.
    return newInstance(analyticsConsentFeatureDependenciesProvider.get());
  }

  public static AnalyticsConsentFeatureInjector_Factory create(
      a_2<AnalyticsConsentFeatureDependencies> analyticsConsentFeatureDependenciesProvider) {
    return new AnalyticsConsentFeatureInjector_Factory(analyticsConsentFeatureDependenciesProvider);
  }

  public static AnalyticsConsentFeatureInjector newInstance(
      AnalyticsConsentFeatureDependencies analyticsConsentFeatureDependencies) {
    return new AnalyticsConsentFeatureInjector(analyticsConsentFeatureDependencies);
  }
}
