/*
 * Turns geofence enter events into arrival-time updates sent through JobClient.
 * onGeofencingEventReceived drops null events and events with an error, then passes the rest to
 * handleGeofenceEvent. That method runs under a mutex and reads the triggering location. It skips
 * the geofence whose id matches the last id stored in PreferencesManager and handles each
 * remaining geofence in order. getGeofenceRequestResult uses JobGeofenceUtil to choose a pickup or
 * delivery update from the geofence id. A successful result notifies the optional listener, and an
 * error is logged.
 */
package com.telvinor.driver.location.geofences

import com.google.android.gms.location.GeofencingEvent
import com.telvinor.driver.commons.api.model.DispatcherDefaultResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.joblist.JobClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class GeofenceEventHandler @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val jobClient: JobClient
) {

    /**
     * Null by default; while no listener is set, successful updates are only logged.
     */
    private var listener: GeofenceEventSentListener? = null

    private companion object {
        private const val ACTION = "GeofenceEventHandler"
    }

    /**
     * Makes handling one event at a time, so one event finishes reading and writing
     * lastTriggeredGeofenceId before the next event starts.
     */
    private val mutex: Mutex = Mutex()

    private suspend fun handleGeofenceEvent(geofencingEvent: GeofencingEvent) {
        mutex.withLock {
            // Throws if the event has no triggering location, because onGeofencingEventReceived
            // rules out only null events and events with an error.
            val triggeringLocation = geofencingEvent.triggeringLocation!!
            val latitude = triggeringLocation.latitude
            val longitude = triggeringLocation.longitude

            // Skip the geofence that was handled last
            val triggeringGeofences =
                geofencingEvent.triggeringGeofences!!.filter { it.requestId != preferencesManager.lastTriggeredGeofenceId }

            // The filter above runs once, before this loop. Each geofence's id is stored before
            // its request is sent, so it counts as handled even if the update fails or the id is
            // invalid. For geofences A then B, B is the id left stored.
            triggeringGeofences.forEach { geofence ->
                preferencesManager.lastTriggeredGeofenceId = geofence.requestId

                val geofenceId = geofence.requestId
                val jobTrackingId = JobGeofenceUtil.getJobTrackingIdFromGeofenceId(geofenceId)

                // Null when the id is neither pickup nor delivery, in which case neither branch
                // below runs.
                val response = getGeofenceRequestResult(geofenceId, jobTrackingId, latitude, longitude)

                // The response header may be null, so the log can show null.
                if (response is RequestResult.Success) {
                    val header = response.data.header;
                    ScooberLog.d(
                        "Geofence",
                        "User",
                        ACTION,
                        "Transition ${header?.isSuccess}"
                    )
                    listener?.onGeofenceEventSent();
                }

                if (response is RequestResult.Error) {
                    val error = response.error
                    ScooberLog.wtf(
                        "Geofence",
                        "Error",
                        ACTION,
                        "Error while updating arrival time",
                        error
                    )
                }
            }
        }
    }

    suspend fun onGeofencingEventReceived(event: GeofencingEvent?) {
        ScooberLog.d("Geofence", "User", ACTION, "onGeofencingEventReceived")

        if (event == null) {
            ScooberLog.w(
                "Geofence",
                "Error",
                ACTION,
                "Geofencing event is null!"
            )
            return
        }

        if (event.hasError()) {
            ScooberLog.e(
                "Geofence",
                "Error",
                ACTION,
                "Geofencing event error code: ${event.errorCode}"
            )
            return
        }

        handleGeofenceEvent(event)
    }

    private suspend fun getGeofenceRequestResult(
        geofenceId: String,
        jobTrackingId: String?,
        latitude: Double,
        longitude: Double
    ): RequestResult<DispatcherDefaultResponse, Throwable>? {
        // Pickup is tested first, so an id that matches both patterns is treated as a pickup.
        if (JobGeofenceUtil.isGeofenceIdPickupJob(geofenceId)) {
            ScooberLog.v(
                "Geofence",
                "User",
                ACTION,
                "Geofence triggered > pickup job id: $jobTrackingId"
            )
            // requireNotNull throws IllegalArgumentException when no tracking id could be taken
            // from the geofence id.
            return jobClient.updatePickupArrivalTime(requireNotNull(jobTrackingId), latitude, longitude)
        }

        if (JobGeofenceUtil.isGeofenceIdDeliveryJob(geofenceId)) {
            ScooberLog.v(
                "Geofence",
                "User",
                ACTION,
                "Geofence triggered > delivery job id: $jobTrackingId"
            )
            return jobClient.updateDeliveryArrivalTime(requireNotNull(jobTrackingId), latitude, longitude)
        }

        ScooberLog.w(
            "Geofence",
            "Error",
            ACTION,
            "Invalid geofence id: $geofenceId"
        )

        return null
    }

    /**
     * Replaces the current listener; passing null stops notifications.
     */
    fun setListener(listener: GeofenceEventSentListener?) {
        this.listener = listener
    }
}
