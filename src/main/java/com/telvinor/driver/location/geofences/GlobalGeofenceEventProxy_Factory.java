package com.telvinor.driver.location.geofences;

import bu.e_2;

import com.telvinor.driver.commons.CoroutineContextProvider;

import kotlinx.coroutines.CoroutineScope;

import rv.a_2;

/**
 * Builds a GlobalGeofenceEventProxy from five dependencies, including the application-wide
 * coroutine scope and context provider.
 */
public final class GlobalGeofenceEventProxy_Factory implements e_2<GlobalGeofenceEventProxy> {
  private final a_2<GeofencingEventSupplier> geofencingEventSupplierProvider;

  private final a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

  private final a_2<GeofenceEventHandler> geofenceEventHandlerProvider;

  private final a_2<CoroutineScope> applicationScopeProvider;

  private final a_2<CoroutineContextProvider> executionContextProvider;

  public GlobalGeofenceEventProxy_Factory(
      a_2<GeofencingEventSupplier> geofencingEventSupplierProvider,
      a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      a_2<GeofenceEventHandler> geofenceEventHandlerProvider,
      a_2<CoroutineScope> applicationScopeProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    this.geofencingEventSupplierProvider = geofencingEventSupplierProvider;
    this.arrivalTimeUpdatesSupplierProvider = arrivalTimeUpdatesSupplierProvider;
    this.geofenceEventHandlerProvider = geofenceEventHandlerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public GlobalGeofenceEventProxy get() {
    // get() is called on all five sources every time, in constructor order, and a new proxy is
    // built; the proxy itself is never cached here.
    return newInstance(geofencingEventSupplierProvider.get(), arrivalTimeUpdatesSupplierProvider.get(), geofenceEventHandlerProvider.get(), applicationScopeProvider.get(), executionContextProvider.get());
  }

  public static GlobalGeofenceEventProxy_Factory create(
      a_2<GeofencingEventSupplier> geofencingEventSupplierProvider,
      a_2<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      a_2<GeofenceEventHandler> geofenceEventHandlerProvider,
      a_2<CoroutineScope> applicationScopeProvider,
      a_2<CoroutineContextProvider> executionContextProvider) {
    return new GlobalGeofenceEventProxy_Factory(geofencingEventSupplierProvider, arrivalTimeUpdatesSupplierProvider, geofenceEventHandlerProvider, applicationScopeProvider, executionContextProvider);
  }

  /**
   * Parameter order mirrors the proxy constructor. executionContext receives a
   * CoroutineContextProvider rather than a context.
   */
  public static GlobalGeofenceEventProxy newInstance(
      GeofencingEventSupplier geofencingEventSupplier,
      ArrivalTimeUpdatesSupplier arrivalTimeUpdatesSupplier,
      GeofenceEventHandler geofenceEventHandler, CoroutineScope applicationScope,
      CoroutineContextProvider executionContext) {
    return new GlobalGeofenceEventProxy(geofencingEventSupplier, arrivalTimeUpdatesSupplier, geofenceEventHandler, applicationScope, executionContext);
  }
}
