/*
 * Builds LocationInfoProviderImpl objects from a PreferencesManager and an Android Context, both
 * fetched from providers when get() runs; get() routes through newInstance(), which calls the
 * constructor.
 */
package com.telvinor.driver.location;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.persistence.PreferencesManager;

public final class LocationInfoProviderImpl_Factory implements Factory<LocationInfoProviderImpl> {
  private final javax.inject.Provider<PreferencesManager> preferencesManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public LocationInfoProviderImpl_Factory(javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationInfoProviderImpl get() {
    // PreferencesManager goes first and Context second, matching the constructor's parameter
    // order; swapping them would not compile because the types differ.
    return newInstance(preferencesManagerProvider.get(), contextProvider.get());
  }

  public static LocationInfoProviderImpl_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider, javax.inject.Provider<Context> contextProvider) {
    return new LocationInfoProviderImpl_Factory(preferencesManagerProvider, contextProvider);
  }

  public static LocationInfoProviderImpl newInstance(PreferencesManager preferencesManager,
      Context context) {
    return new LocationInfoProviderImpl(preferencesManager, context);
  }
}
