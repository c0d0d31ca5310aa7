package com.telvinor.driver.navigation

import com.google.android.libraries.navigation.Waypoint
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job

/**
 * Navigation utility class that helps to process [com.telvinor.driver.commons.model.Job] objects into [Waypoint]
 * objects.
 */
object NavigationUtil {

    private const val ACTION = "NavigationUtil"

    private const val USE_VEHICLE_STOPOVER = false

    /**
     * Create the [Waypoint] object by latitude and longitude or [placeId] if [placeId] is not null.
     *
     * @param lat the latitude of the location.
     * @param lng the longitude of the location.
     *
     * @param placeId the id of a place in the Google Places database. If [placeId] is not null, [lat] and [lng]
     * parameters will be ignored and the location of the place provided by the [placeId] will be considered as the
     * waypoint.
     *
     * @return the waypoint object built from [lat] and [lng].
     * @throws Waypoint.UnsupportedPlaceIdException if [placeId] not null and the specified place ID does not support
     * navigation.
     */
    private fun createWaypoint(
        lat: Double = 0.0,
        lng: Double = 0.0,
        placeId: String? = null
    ): Waypoint =
        with(Waypoint.builder()) {
            // setLatLng runs only when placeId is null; a given placeId makes lat and lng
            // irrelevant.
            placeId?.let { setPlaceIdString(placeId) } ?: setLatLng(lat, lng)
            setVehicleStopover(USE_VEHICLE_STOPOVER)
            build()
        }

    /**
     * Return a [Waypoint] for the given [Job], built from [Job.googlePlaceId] if the google place id exists,
     * otherwise from [Job.lat] and [Job.lon].
     *
     * @param job the delivery job to navigate.
     *
     * @return a waypoint built from the place id or from the job's coordinates.
     */
    fun getWaypointFromJob(job: Job): Waypoint =
        job.googlePlaceId?.takeIf { it.isNotEmpty() }?.let { googlePlaceId ->
            try {
                // Only a non-empty place id is tried; an empty one takes the missing-id path
                // below.
                createWaypoint(placeId = googlePlaceId)
            } catch (jobNotFound: Waypoint.UnsupportedPlaceIdException) {
                // An unsupported place id is logged, not rethrown, and the job's coordinates are
                // used instead.
                UnsupportedPlaceIdError(job, jobNotFound).also { throwable ->
                    throwable.logError()
                }.run {
                    createWaypoint(lat = job.lat.toDouble(), lng = job.lon.toDouble())
                }
            }
        } ?: MissingPlaceIdError(job).also { throwable ->
            throwable.logError()
        }.let {
            // Null or empty place id: log MissingPlaceIdError and navigate by the job's
            // coordinates, so this method never throws UnsupportedPlaceIdException.
            createWaypoint(lat = job.lat.toDouble(), lng = job.lon.toDouble())
        }

    private fun Throwable.logError() {
        ScooberLog.e(
            "Navigation",
            "Error",
            ACTION,
            "getWaypointFromJob: $message",
            this
        )
    }
}
