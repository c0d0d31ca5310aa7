/*
 * Callback a geofence event handler invokes after it has sent an event.
 */
package com.telvinor.driver.location.geofences

interface GeofenceEventSentListener {
    fun onGeofenceEventSent()
}
