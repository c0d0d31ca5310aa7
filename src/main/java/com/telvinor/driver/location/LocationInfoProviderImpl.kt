/*
 * Resolves a LocationInfo for the user, preferring coordinates stored in PreferencesManager. The
 * synchronous getLastStoredLocationInfo only chooses between the stored point and a fixed default.
 * The suspending retrieveMyInitialLocationInfo falls through the stored point, then the fused
 * client's last known location, then a fresh current-location request, and finally the default.
 * Any location a fused task returns is written back to preferences, so later calls can be answered
 * from storage.
 */
package com.telvinor.driver.location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.telvinor.driver.commons.LocationInfo
import com.telvinor.driver.commons.LocationInfoProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class LocationInfoProviderImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val context: Context
) : LocationInfoProvider {

    /**
     * Created lazily, so no fused client is built while stored coordinates keep answering
     * requests.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(context) }

    override fun getLastStoredLocationInfo(): LocationInfo {
        return with(getLastStoredLocationFromPreferences()) {
            // A stored point with either coordinate exactly 0.0 counts as unset; e.g. (0.0, 11.58)
            // falls back to the default.
            if (areNonZeroCoordinates(this)) {
                ScooberLog.d("Location", "User", ACTION, "reading last stored location from prefs")
                LocationInfo(this)
            } else {
                ScooberLog.d("Location", "User", ACTION, "falling back to a default location info")
                getDefaultLocationInfo()
            }
        }
    }

    override suspend fun retrieveMyInitialLocationInfo(): LocationInfo {
        return with(getLastStoredLocationFromPreferences()) {
            if (areNonZeroCoordinates(this)) {
                ScooberLog.d("Location", "User", ACTION, "reading last stored location from prefs")
                LocationInfo(this)
            } else {
                // Each step runs only if the one before yields null; a failed task throws out of
                // this method instead of falling through to the next step.
                getLastKnownLocation()?.let {
                    ScooberLog.d("Location", "User", ACTION, "retrieving last known location")
                    it.toLocationInfo()
                } ?: getCurrentLocation()?.let {
                    ScooberLog.d("Location", "User", ACTION, "retrieving current location")
                    it.toLocationInfo()
                } ?: run {
                    ScooberLog.d("Location", "User", ACTION, "falling back to a default location info")
                    getDefaultLocationInfo()
                }
            }
        }
    }

    /**
     * The only LocationInfo here built with a second argument, true; stored and fused results use
     * the one-argument form.
     */
    private fun getDefaultLocationInfo() = LocationInfo(defaultLatLng, true)

    private fun areNonZeroCoordinates(locationInfo: LatLng) =
        locationInfo.latitude != 0.0 && locationInfo.longitude != 0.0

    private fun Location.toLocationInfo() = LocationInfo(LatLng(latitude, longitude))

    private suspend fun getLastKnownLocation(): Location? = performLocationTask(fusedLocationClient.lastLocation)

    private suspend fun getCurrentLocation(): Location? {
        val cancellationTokenSource = CancellationTokenSource()
        return performLocationTask(
            fusedLocationClient.getCurrentLocation(100, cancellationTokenSource.token)
        )
    }

    /**
     * Suspends until the task finishes: success resumes with the location, which may be null, and
     * cancellation resumes with null. Failure rethrows the task's exception in the caller.
     */
    private suspend fun performLocationTask(task: Task<Location>): Location? {
        return suspendCoroutine { continuation ->
            task.addOnSuccessListener { location: Location? ->
                continuation.resume(location)
                // Non-null results are persisted, so the stored-coordinate check in both public
                // methods can use them on the next call.
                location?.let { preferencesManager.storeCurrentLocation(it) }
            }.addOnFailureListener { ex: Exception ->
                continuation.resumeWithException(ex)
            }.addOnCanceledListener {
                continuation.resume(null)
            }
        }
    }

    private fun getLastStoredLocationFromPreferences() =
        LatLng(preferencesManager.currentLatitude, preferencesManager.currentLongitude)

    private companion object {
        private const val ACTION = "LocationProvider"

        private val defaultLatLng = LatLng(48.1351, 11.5820) // Munich
    }
}
