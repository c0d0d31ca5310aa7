/*
 * Bridges geofencing events to arrival-time updates. After subscribeOnGeofencingEventMultiCast is
 * called, each event from GeofencingEventSupplier goes to GeofenceEventHandler on the io context.
 * The handler calls back through onGeofenceEventSent, which notifies ArrivalTimeUpdatesSupplier on
 * the main context. The proxy registers itself as the handler's listener at construction.
 */
package com.telvinor.driver.location.geofences

import androidx.annotation.VisibleForTesting

import com.google.android.gms.location.GeofencingEvent

import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@Singleton
class GlobalGeofenceEventProxy @Inject internal constructor(
    private val geofencingEventSupplier: GeofencingEventSupplier,
    private val arrivalTimeUpdatesSupplier: ArrivalTimeUpdatesSupplier,
    private val geofenceEventHandler: GeofenceEventHandler,
    private val applicationScope: CoroutineScope,
    private val executionContextProvider: CoroutineContextProvider
) : GeofenceEventSentListener {

    init {
        geofenceEventHandler.setListener(this)
    }

    private fun notifyArrivalTimeUpdated() {
        applicationScope.launch(executionContextProvider.main) {
            arrivalTimeUpdatesSupplier.notifyHandled()
        }
    }

    @VisibleForTesting
    internal fun tryToUpdateArrivalTime(geofencingEvent: GeofencingEvent) {
        ScooberLog.d("Geofence", "User", "GeofenceEventProxy", "Attempt to update arrival time")
        // A separate launch frees the collector to take the next event at once, so handling of
        // several events can overlap.
        applicationScope.launch(executionContextProvider.io) {
            geofenceEventHandler.onGeofencingEventReceived(geofencingEvent)
        }
    }

    override fun onGeofenceEventSent() {
        notifyArrivalTimeUpdated()
    }

    /**
     * Each call starts another collector, so calling it twice handles every event twice.
     */
    fun subscribeOnGeofencingEventMultiCast() {
        applicationScope.launch(executionContextProvider.io) {
            geofencingEventSupplier.geofencingEventsFlow.collect { tryToUpdateArrivalTime(it) }
        }
    }
}
