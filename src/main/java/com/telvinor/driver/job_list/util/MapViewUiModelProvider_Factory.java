/*
 * Builds MapViewUiModelProvider from a LocationInfoProvider and a Context for Dagger. The field
 * locationInfoProvider holds a Provider of LocationInfoProvider, not the LocationInfoProvider
 * itself, so get() must call its get() before the value reaches newInstance.
 */
package com.telvinor.driver.job_list.util;

import android.content.Context;

import dagger.internal.Factory;

import com.telvinor.driver.commons.LocationInfoProvider;

import javax.inject.Provider;

public final class MapViewUiModelProvider_Factory implements Factory<MapViewUiModelProvider> {
  private final Provider<LocationInfoProvider> locationInfoProvider;

  private final Provider<Context> contextProvider;

  public MapViewUiModelProvider_Factory(Provider<LocationInfoProvider> locationInfoProvider,
      Provider<Context> contextProvider) {
    this.locationInfoProvider = locationInfoProvider;
    this.contextProvider = contextProvider;
  }

  public static MapViewUiModelProvider_Factory create(Provider<LocationInfoProvider> locationInfoProvider,
      Provider<Context> contextProvider) {
    return new MapViewUiModelProvider_Factory(locationInfoProvider, contextProvider);
  }

  public static MapViewUiModelProvider newInstance(LocationInfoProvider locationInfoProvider,
      Context context) {
    return new MapViewUiModelProvider(locationInfoProvider, context);
  }

  @Override
  public MapViewUiModelProvider get() {
    // Each call creates a new MapViewUiModelProvider, and the location source is fetched before
    // the Context.
    return newInstance(locationInfoProvider.get(), contextProvider.get());
  }
}
