/*
 * Receives broadcast intents and acts only on the geofence event action. For that action it parses
 * a GeofencingEvent from the intent and logs and drops events that carry an error or are not an
 * enter transition. It then hands the remaining events to GeofencingEventSupplier on the injected
 * coroutine scope. The injected fields are ready only after super.onReceive runs, so that call has
 * to come first.
 */
package com.telvinor.driver.location.geofences

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.telvinor.driver.commons.logging.ScooberLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeofenceEventBroadcastReceiver : Hilt_GeofenceEventBroadcastReceiver() {
    @Inject
    lateinit var geofencingEventSupplier: GeofencingEventSupplier
    @Inject
    lateinit var applicationScope: CoroutineScope

    private companion object {
        private const val ACTION = "GeofenceEventBroadcastReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class injects the @Inject fields during this call, so
        // geofencingEventSupplier and applicationScope must not be touched before it.
        super.onReceive(context, intent)
        when (intent.action) {
            "com.telvinor.driver.location.geofences.ACTION_GEOFENCE_EVENT" -> {
                // The !! throws if the intent carries no geofencing data, even though the action
                // matched.
                val geofencingEvent = GeofencingEvent.fromIntent(intent)!!
                if (geofencingEvent.hasError()) {
                    ScooberLog.w(
                        "Geofence",
                        "User",
                        ACTION,
                        "Failed to obtain geofence from intent ${geofencingEvent.errorCode}"
                    )
                    return
                }
                val geofenceTransition = geofencingEvent.geofenceTransition
                // Exit and dwell transitions are logged at info level and dropped, so only
                // entering a geofence is forwarded.
                if (geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) {
                    ScooberLog.i(
                        "Geofence",
                        "User",
                        ACTION,
                        "Is not a geofence enter transition, ignoring. Transition type: $geofenceTransition"
                    )
                    return
                }
                ScooberLog.d("Geofence", "User", ACTION, "GeoFencingEvent received")
                // submitEvent suspends and onReceive cannot, so the submission is launched instead
                // of awaited, and onReceive returns before it finishes.
                applicationScope.launch {
                    geofencingEventSupplier.submitEvent(geofencingEvent)
                }
            }
        }
    }
}
