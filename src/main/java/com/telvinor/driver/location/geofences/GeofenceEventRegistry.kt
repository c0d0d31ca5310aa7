/*
 * Registers one enter-triggered circular geofence for a job with Play services and routes its
 * transitions as broadcasts to GeofenceEventBroadcastReceiver. registerGeofences checks
 * permissions first, then removes all geofences tied to the shared PendingIntent and adds the new
 * job's fence only when that removal completes. This replaces the previous job's fence instead of
 * piling fences up. Removal can find the earlier fences only because both calls use the same
 * PendingIntent.
 */
package com.telvinor.driver.location.geofences

import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.notification.NotificationHelper
import com.telvinor.driver.commons.util.PermissionUtil
import javax.inject.Inject

class GeofenceEventRegistry @Inject internal constructor(
    private val geofencingClient: GeofencingClient,
    private val application: Application,
    private val config: Config
) {

    /**
     * Lazy and reused, so the remove and add calls always pass the same PendingIntent instance.
     */
    private val pendingIntent by lazy { configurePendingIntent() }

    @Synchronized
    fun registerGeofences(job: Job) {
        // Without permissions nothing is removed either, so any fence registered earlier stays
        // active.
        if (!PermissionUtil.areGeofencePermissionsGranted(application)) {
            ScooberLog.w(
                "Geofence", "Error", ACTION,
                "Geofence permissions are not granted, unable to register geofences"
            )
            return
        }
        // Chaining the add onto the removal's completion keeps it ordered after the removal. The
        // add runs whether removal succeeded or failed.
        geofencingClient.removeGeofences(pendingIntent).addOnCompleteListener { addJobAsGeofence(job) }
    }

    private fun addJobAsGeofence(job: Job) {
        val geofence = jobToGeofence(job)

        val geofencingRequest = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofence(geofence)
            .build()

        val geofencingTask = geofencingClient.addGeofences(geofencingRequest, pendingIntent)

        geofencingTask.addOnSuccessListener {
            ScooberLog.d("Geofence", "User", ACTION, "Adding Geofences succeeded!")
        }.addOnFailureListener { it ->
            ScooberLog.e(
                "Geofence", "Error", ACTION,
                "Adding Geofences failed! ${it.message}", it
            )
        }
    }

    /**
     * The request id carries the job tracking id plus a pickup or delivery suffix, which
     * JobGeofenceUtil decodes later. The radius comes from config, in meters.
     */
    private fun jobToGeofence(job: Job): Geofence = Geofence.Builder()
        .setRequestId(JobGeofenceUtil.getGeofenceId(job))
        .setCircularRegion(job.lat.toDouble(), job.lon.toDouble(), config.geofenceMeters.toFloat())
        .setExpirationDuration(EXPIRATION_DURATION_IN_MILLIS)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
        .build()

    /**
     * Called only through the lazy pendingIntent in production code.
     */
    @VisibleForTesting
    internal fun configurePendingIntent(): PendingIntent {
        val intent = Intent(application, GeofenceEventBroadcastReceiver::class.java)
        intent.action = ACTION_GEOFENCE_EVENT
        // FLAG_UPDATE_CURRENT with the same request code and action returns a matching
        // PendingIntent on later calls. Mutable, as Play services fills the event in as extras.
        val pendingIntentFlag = NotificationHelper.getPendingIntentFlagCompat(
            PendingIntent.FLAG_UPDATE_CURRENT,
            immutable = false
        )
        return PendingIntent.getBroadcast(
            application,
            0,
            intent,
            pendingIntentFlag
        )
    }

    companion object {
        private const val ACTION = "GeofenceService"
        const val ACTION_GEOFENCE_EVENT =
            "com.telvinor.driver.location.geofences.ACTION_GEOFENCE_EVENT"
        // 8 hours
        private const val EXPIRATION_DURATION_IN_MILLIS = 28800000L
    }
}
