/*
 * Builds GlobalGeofenceEventProxy objects for Dagger from five dependencies: two event suppliers,
 * the event handler, a CoroutineScope and a CoroutineContextProvider. The factory holds one
 * Provider per dependency. The get method resolves all five in constructor order and passes them
 * to newInstance, which calls the proxy's constructor. In this package, GeofencingEventSupplier
 * and ArrivalTimeUpdatesSupplier have no-argument factories, while GeofenceEventHandler needs
 * preferences and a job client.
 */
package com.telvinor.driver.location.geofences;

import dagger.internal.Factory;

import com.telvinor.driver.commons.CoroutineContextProvider;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class GlobalGeofenceEventProxy_Factory implements Factory<GlobalGeofenceEventProxy> {
  private final Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

  private final Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider;

  private final Provider<GeofenceEventHandler> geofenceEventHandlerProvider;

  /**
   * The CoroutineScope is passed on exactly as its binding supplies it; this factory neither
   * creates nor cancels it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Supplies the coroutine context holder, which the proxy receives under the parameter name
   * executionContext.
   */
  private final Provider<CoroutineContextProvider> executionContextProvider;

  public GlobalGeofenceEventProxy_Factory(
      Provider<GeofencingEventSupplier> geofencingEventSupplierProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<GeofenceEventHandler> geofenceEventHandlerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    this.geofencingEventSupplierProvider = geofencingEventSupplierProvider;
    this.arrivalTimeUpdatesSupplierProvider = arrivalTimeUpdatesSupplierProvider;
    this.geofenceEventHandlerProvider = geofenceEventHandlerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.executionContextProvider = executionContextProvider;
  }

  @Override
  public GlobalGeofenceEventProxy get() {
    // All five arguments are evaluated before the constructor runs, so an exception from any
    // provider leaves get without building a proxy.
    return newInstance(geofencingEventSupplierProvider.get(), arrivalTimeUpdatesSupplierProvider.get(), geofenceEventHandlerProvider.get(), applicationScopeProvider.get(), executionContextProvider.get());
  }

  public static GlobalGeofenceEventProxy_Factory create(
      Provider<GeofencingEventSupplier> geofencingEventSupplierProvider,
      Provider<ArrivalTimeUpdatesSupplier> arrivalTimeUpdatesSupplierProvider,
      Provider<GeofenceEventHandler> geofenceEventHandlerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoroutineContextProvider> executionContextProvider) {
    // Only wraps the five providers; no dependency is resolved until get is called.
    return new GlobalGeofenceEventProxy_Factory(geofencingEventSupplierProvider, arrivalTimeUpdatesSupplierProvider, geofenceEventHandlerProvider, applicationScopeProvider, executionContextProvider);
  }

  public static GlobalGeofenceEventProxy newInstance(
      GeofencingEventSupplier geofencingEventSupplier,
      ArrivalTimeUpdatesSupplier arrivalTimeUpdatesSupplier,
      GeofenceEventHandler geofenceEventHandler, CoroutineScope applicationScope,
      CoroutineContextProvider executionContext) {
    // Argument order must match the proxy constructor: event supplier, arrival time supplier,
    // handler, scope, context.
    return new GlobalGeofenceEventProxy(geofencingEventSupplier, arrivalTimeUpdatesSupplier, geofenceEventHandler, applicationScope, executionContext);
  }
}
