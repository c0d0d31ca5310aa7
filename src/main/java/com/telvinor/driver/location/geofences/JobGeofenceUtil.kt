/*
 * Encodes geofence request ids as a job tracking id followed by a pickup or delivery suffix, and
 * decodes them back.
 */
package com.telvinor.driver.location.geofences

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job

object JobGeofenceUtil {

    @JvmStatic
    fun getJobTrackingIdFromGeofenceId(geofenceId: String): String? {
        // The pickup suffix is checked first. For example, "ab12-p" drops two characters and gives
        // "ab12". An id with neither suffix is logged and yields null.
        val jobTrackingId = when {
            isGeofenceIdPickupJob(geofenceId) ->
                geofenceId.substring(startIndex = 0, endIndex = (geofenceId.length - GEOFENCE_ID_SUFFIX_PICKUP.length))

            isGeofenceIdDeliveryJob(geofenceId) ->
                geofenceId.substring(startIndex = 0, endIndex = (geofenceId.length - GEOFENCE_ID_SUFFIX_DELIVERY.length))

            else -> {
                ScooberLog.w("Geofence", "Error", "JobGeofenceUtil", "getJobTrackingIdFromGeofenceId > invalid geofenceId: $geofenceId")
                null
            }
        }
        return jobTrackingId
    }

    @JvmStatic
    fun isGeofenceIdDeliveryJob(geofenceId: String): Boolean {
        return geofenceId.endsWith(GEOFENCE_ID_SUFFIX_DELIVERY)
    }

    @JvmStatic
    fun isGeofenceIdPickupJob(geofenceId: String): Boolean {
        return geofenceId.endsWith(GEOFENCE_ID_SUFFIX_PICKUP)
    }

    fun getGeofenceId(job: Job): String {
        // Fetch jobs are pickups, so tracking id "ab12" with isFetch set gives "ab12-p", and
        // otherwise "ab12-d".
        return job.jobTrackingId + if (job.isFetch) GEOFENCE_ID_SUFFIX_PICKUP else GEOFENCE_ID_SUFFIX_DELIVERY
    }

    private const val GEOFENCE_ID_SUFFIX_PICKUP = "-p"
    private const val GEOFENCE_ID_SUFFIX_DELIVERY = "-d"
}
