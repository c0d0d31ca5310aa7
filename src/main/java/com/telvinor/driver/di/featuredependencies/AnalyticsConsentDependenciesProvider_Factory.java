/*
 * Builds AnalyticsConsentDependenciesProvider objects for Dagger from four providers: a
 * CommonFeatureDependenciesImpl, a CourierProfileApi, an AnalyticsTrackingStatusSupplier and a
 * SettingsLegalItemsHelper. The constructor only stores the providers, so nothing is resolved
 * until get() is called. Each get() call asks every provider for a value and passes the four
 * values to newInstance, which calls the constructor. create() is the static way to build the
 * factory from providers. newInstance lets a caller that already holds the four dependencies build
 * the object without any providers.
 */
package com.telvinor.driver.di.featuredependencies;

import dagger.internal.Factory;

import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier;
import com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.CourierProfileApi;
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument of AnalyticsConsentDependenciesProvider, and nothing
 * else, so the factory itself has no mutable state.
 */
public final class AnalyticsConsentDependenciesProvider_Factory implements Factory<AnalyticsConsentDependenciesProvider> {
  private final Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider;

  private final Provider<CourierProfileApi> courierProfileApiProvider;

  private final Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider;

  private final Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider;

  public AnalyticsConsentDependenciesProvider_Factory(
      Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider,
      Provider<CourierProfileApi> courierProfileApiProvider,
      Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider,
      Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    this.commonFeatureDependenciesProvider = commonFeatureDependenciesProvider;
    this.courierProfileApiProvider = courierProfileApiProvider;
    this.analyticsTrackingStatusSupplierProvider = analyticsTrackingStatusSupplierProvider;
    this.settingsLegalItemsHelperProvider = settingsLegalItemsHelperProvider;
  }

  @Override
  public AnalyticsConsentDependenciesProvider get() {
    // Each call resolves the providers left to right, as Java evaluates arguments, and always
    // builds a new object. Whether the dependencies are shared between objects depends on how each
    // provider is bound, not on this factory.
    return newInstance(commonFeatureDependenciesProvider.get(), courierProfileApiProvider.get(), analyticsTrackingStatusSupplierProvider.get(), settingsLegalItemsHelperProvider.get());
  }

  public static AnalyticsConsentDependenciesProvider_Factory create(
      Provider<CommonFeatureDependenciesImpl> commonFeatureDependenciesProvider,
      Provider<CourierProfileApi> courierProfileApiProvider,
      Provider<AnalyticsTrackingStatusSupplier> analyticsTrackingStatusSupplierProvider,
      Provider<SettingsLegalItemsHelper> settingsLegalItemsHelperProvider) {
    return new AnalyticsConsentDependenciesProvider_Factory(commonFeatureDependenciesProvider, courierProfileApiProvider, analyticsTrackingStatusSupplierProvider, settingsLegalItemsHelperProvider);
  }

  /**
   * Passes the values to the constructor in the same order, with no checks, so a null argument
   * reaches the constructor unchanged.
   */
  public static AnalyticsConsentDependenciesProvider newInstance(
      CommonFeatureDependenciesImpl commonFeatureDependenciesImpl,
      CourierProfileApi courierProfileApi, AnalyticsTrackingStatusSupplier analyticsTrackingStatusSupplier,
      SettingsLegalItemsHelper settingsLegalItemsHelper) {
    return new AnalyticsConsentDependenciesProvider(commonFeatureDependenciesImpl, courierProfileApi, analyticsTrackingStatusSupplier, settingsLegalItemsHelper);
  }
}
