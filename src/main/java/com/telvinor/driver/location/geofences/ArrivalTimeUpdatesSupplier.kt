/*
 * Publishes Unit signals: notifyHandled passes Unit to the inherited submitEvent, and
 * alterationEventFlow exposes the inherited flowCollector to collectors as a read-only shared
 * flow.
 */
package com.telvinor.driver.location.geofences

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArrivalTimeUpdatesSupplier @Inject constructor() : GeofenceSupplier<Unit>() {
    val alterationEventFlow: SharedFlow<Unit> = flowCollector.asSharedFlow()

    suspend fun notifyHandled() {
        submitEvent(Unit)
    }
}
