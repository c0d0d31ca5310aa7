/*
 * Keeps a list of settings-result callbacks and runs a Play Services location settings check whose
 * single result is fanned out to all of them. A query is sent only when the client is connected
 * and at least one callback is registered; otherwise the method returns after at most logging.
 * Callers should therefore register callbacks before calling checkLocationSettings with a
 * connected client.
 */
package com.telvinor.driver.location

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.SettingsManager

class LocationSettingsHelper(private val preferencesManager: PreferencesManager) {

    /**
     * Duplicates are rejected on add, so each callback gets a given result once.
     */
    private val resultCallbacks: MutableList<ResultCallback<LocationSettingsResult>> = ArrayList()

    /**
     * Reads resultCallbacks when the result arrives, not when the check starts, so callbacks added
     * or removed in between are honoured.
     */
    private val resultCallback = ResultCallback<LocationSettingsResult> { result ->
        for (callback in resultCallbacks) {
            callback.onResult(result)
        }
    }

    /**
     * One request object reused across checks; its priority is overwritten on each call before the
     * settings request is built.
     */
    private val locationRequest = LocationRequest.create()

    fun checkLocationSettings(context: Context, googleApiClient: GoogleApiClient, locationRequestPriority: Int) {
        // With no connection or no callback to receive the outcome, no query is made; e.g. a
        // connected client with an empty list still takes this branch.
        if (!googleApiClient.isConnected || resultCallbacks.isEmpty()) {
            if (SettingsManager.locationEnabled(context)) {
                // no need to force the settings api query, location is enabled!
                return
            }

            ScooberLog.v(
                "Location", "User", ACTION,
                "checkLocationSettings > cannot check with SettingsApi, but location is disabled. isGoogleApiClientConnected=${googleApiClient.isConnected}, hasCallbacks=${!resultCallbacks.isEmpty()}"
            )

            // This only adds a log line; both paths reach the return below.
            if (!preferencesManager.isWorking) {
                ScooberLog.v(
                    "Location", "User", ACTION, "Location setting is checked while not working! Ignoring.."
                )
            }
            return
        }

        locationRequest.setPriority(locationRequestPriority)
        val settingsBuilder = LocationSettingsRequest.Builder()
        settingsBuilder.addLocationRequest(locationRequest)
        val locationSettingsRequest = settingsBuilder.build()

        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest)
        // The shared fan-out callback is attached, rather than any single registered one.
        result.setResultCallback(resultCallback)
    }

    fun addLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        if (!resultCallbacks.contains(resultCallback)) {
            resultCallbacks.add(resultCallback)
        }
    }

    fun removeLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        resultCallbacks.remove(resultCallback)
    }

    /**
     * Returns the backing mutable list itself, so the caller sees later adds and removes.
     */
    fun getResultCallbacks(): List<ResultCallback<LocationSettingsResult>> {
        return resultCallbacks
    }

    private companion object {

        private const val ACTION = "LocationHelper"
    }
}
