package com.telvinor.driver.job_list.util;

import android.content.Context;

import bu.e_2;

import com.telvinor.driver.commons.LocationInfoProvider;

import rv.a_2;

/**
 * Builds MapViewUiModelProvider from a location source and a Context. The constructor takes the
 * location first, and newInstance must keep that order.
 */
public final class MapViewUiModelProvider_Factory implements e_2<MapViewUiModelProvider> {
  private final a_2<LocationInfoProvider> locationInfoProvider;

  private final a_2<Context> contextProvider;

  public MapViewUiModelProvider_Factory(a_2<LocationInfoProvider> locationInfoProvider,
      a_2<Context> contextProvider) {
    this.locationInfoProvider = locationInfoProvider;
    this.contextProvider = contextProvider;
  }

  public static MapViewUiModelProvider_Factory create(a_2<LocationInfoProvider> locationInfoProvider,
      a_2<Context> contextProvider) {
    return new MapViewUiModelProvider_Factory(locationInfoProvider, contextProvider);
  }

  public static MapViewUiModelProvider newInstance(LocationInfoProvider locationInfoProvider,
      Context context) {
    return new MapViewUiModelProvider(locationInfoProvider, context);
  }

  @Override
  public MapViewUiModelProvider get() {
    // Both providers are queried on each call, so each get() yields a new object.
    return newInstance(locationInfoProvider.get(), contextProvider.get());
  }
}
