/*
 * Singleton supplier through which received GeofencingEvents reach collectors of
 * geofencingEventsFlow, a read-only view of the inherited flow. submitEvent is made public so
 * producers can push events. It logs only after emission returns, that is, once every current
 * collector has received the event.
 */
package com.telvinor.driver.location.geofences

import com.google.android.gms.location.GeofencingEvent

import com.telvinor.driver.commons.logging.ScooberLog

import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeofencingEventSupplier @Inject constructor() :
    GeofenceSupplier<GeofencingEvent>() {
    val geofencingEventsFlow = flowCollector.asSharedFlow()

    public override suspend fun submitEvent(event: GeofencingEvent) {
        super.submitEvent(event)
        ScooberLog.d("Geofence", "User", "GeofencingEvent", "New event = $event")
    }
}
