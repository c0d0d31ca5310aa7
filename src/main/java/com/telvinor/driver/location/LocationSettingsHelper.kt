package com.telvinor.driver.location

import H4.g_2
import H4.l_2
import a5.j_2
import a5.k_2
import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.SettingsManager

class LocationSettingsHelper(private val preferencesManager: PreferencesManager) {

    /**
     * Holds callbacks in insertion order, each at most once.
     */
    private val resultCallbacks: MutableList<l_2<a5.l_2>> = ArrayList()

    /**
     * A single fan-out callback is attached to each settings query. It reaches whatever callbacks
     * are registered when the result arrives.
     */
    private val resultCallback = l_2<a5.l_2> { result ->
        for (callback in resultCallbacks) {
            callback.onResult(result)
        }
    }

    private val locationRequest = LocationRequest.create()

    fun checkLocationSettings(context: Context, googleApiClient: g_2, locationRequestPriority: Int) {
        // The settings API is queried only when the client is connected and at least one callback
        // is registered; otherwise no one would receive the result.
        if (!googleApiClient.j() || resultCallbacks.isEmpty()) {
            if (SettingsManager.locationEnabled(context)) {
                // no need to force the settings api query, location is enabled!
                return
            }

            ScooberLog.v(
                "Location", "User", ACTION,
                "checkLocationSettings > cannot check with SettingsApi, but location is disabled. isGoogleApiClientConnected=${googleApiClient.j()}, hasCallbacks=${!resultCallbacks.isEmpty()}"
            )

            // Not working only adds a log line; the method returns either way.
            if (!preferencesManager.isWorking) {
                ScooberLog.v(
                    "Location", "User", ACTION, "Location setting is checked while not working! Ignoring.."
                )
            }
            return
        }

        // The shared request is reused, so its priority is overwritten on every check.
        locationRequest.w(locationRequestPriority)
        val settingsBuilder = k_2.a_2()
        settingsBuilder.a(locationRequest)
        val locationSettingsRequest = settingsBuilder.b()

        val result = j_2.d.a(googleApiClient, locationSettingsRequest)
        result.c(resultCallback)
    }

    fun addLocationSettingsResultCallback(resultCallback: l_2<a5.l_2>) {
        if (!resultCallbacks.contains(resultCallback)) {
            resultCallbacks.add(resultCallback)
        }
    }

    fun removeLocationSettingsResultCallback(resultCallback: l_2<a5.l_2>) {
        resultCallbacks.remove(resultCallback)
    }

    fun getResultCallbacks(): List<l_2<a5.l_2>> {
        // This is the internal mutable list, not a copy.
        return resultCallbacks
    }

    private companion object {

        private const val ACTION = "LocationHelper"
    }
}
