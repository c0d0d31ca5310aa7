/*
 * Static setters write the coroutine scope and the GeofencingEventSupplier into a
 * GeofenceEventBroadcastReceiver's fields by plain assignment with no null check, so a repeat call
 * replaces the earlier value; neither reads the other's field, so their order is free.
 */
package com.telvinor.driver.location.geofences;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GeofenceEventBroadcastReceiver_MembersInjector {

    private Provider<CoroutineScope> applicationScopeProvider;

    private Provider<GeofencingEventSupplier> geofencingEventSupplierProvider;

    public static void injectApplicationScope(GeofenceEventBroadcastReceiver geofenceEventBroadcastReceiver, CoroutineScope coroutineScope) {
        geofenceEventBroadcastReceiver.applicationScope = coroutineScope;
    }

    public static void injectGeofencingEventSupplier(GeofenceEventBroadcastReceiver geofenceEventBroadcastReceiver, GeofencingEventSupplier geofencingEventSupplier) {
        geofenceEventBroadcastReceiver.geofencingEventSupplier = geofencingEventSupplier;
    }
}
