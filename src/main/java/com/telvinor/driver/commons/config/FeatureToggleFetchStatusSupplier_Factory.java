/*
 * Builds FeatureToggleFetchStatusSupplier objects for Dagger. get() pulls a CoroutineScope from
 * the stored provider and hands it to newInstance, so each call constructs a new supplier; this
 * factory keeps no instance itself.
 */
package com.telvinor.driver.commons.config;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class FeatureToggleFetchStatusSupplier_Factory implements Factory<FeatureToggleFetchStatusSupplier> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  public FeatureToggleFetchStatusSupplier_Factory(Provider<CoroutineScope> applicationScopeProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public FeatureToggleFetchStatusSupplier get() {
    // The scope is fetched at call time, not when the factory is made, so the provider decides
    // whether the same scope is reused across suppliers.
    return newInstance(applicationScopeProvider.get());
  }

  public static FeatureToggleFetchStatusSupplier_Factory create(
      Provider<CoroutineScope> applicationScopeProvider) {
    return new FeatureToggleFetchStatusSupplier_Factory(applicationScopeProvider);
  }

  public static FeatureToggleFetchStatusSupplier newInstance(CoroutineScope applicationScope) {
    return new FeatureToggleFetchStatusSupplier(applicationScope);
  }
}
