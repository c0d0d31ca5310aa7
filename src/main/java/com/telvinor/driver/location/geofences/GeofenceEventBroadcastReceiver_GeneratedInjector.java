/*
 * Hilt_GeofenceEventBroadcastReceiver casts its component to this and calls it to inject the
 * receiver.
 */
package com.telvinor.driver.location.geofences;

public interface GeofenceEventBroadcastReceiver_GeneratedInjector {
    void injectGeofenceEventBroadcastReceiver(GeofenceEventBroadcastReceiver geofenceEventBroadcastReceiver);
}
