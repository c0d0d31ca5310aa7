package com.telvinor.driver.location

import a5.b_2
import a5.j_2
import android.content.Context
import android.location.Location
import c5.k_2
import com.telvinor.driver.commons.LocationInfo
import com.telvinor.driver.commons.LocationInfoProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import j5.l_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LocationInfoProviderImpl(
    private val preferencesManager: PreferencesManager,
    private val context: Context
) : LocationInfoProvider {

    /**
     * The fused client is created on first use, not when this class is constructed.
     */
    private val fusedLocationClient: b_2 by lazy { j_2.a(context) }

    override fun getLastStoredLocationInfo(): LocationInfo {
        return with(getLastStoredLocationFromPreferences()) {
            if (areNonZeroCoordinates(this)) {
                ScooberLog.d("Location", "User", ACTION, "reading last stored location from prefs")
                LocationInfo(this)
            } else {
                ScooberLog.d("Location", "User", ACTION, "falling back to a default location info")
                getDefaultLocationInfo()
            }
        }
    }

    /**
     * Sources are tried in order: stored preferences, last known fix, a fresh current fix, then
     * the default. A failed task throws instead of falling through.
     */
    override suspend fun retrieveMyInitialLocationInfo(): LocationInfo {
        return with(getLastStoredLocationFromPreferences()) {
            if (areNonZeroCoordinates(this)) {
                ScooberLog.d("Location", "User", ACTION, "reading last stored location from prefs")
                LocationInfo(this)
            } else {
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
     * The second argument is true only for this default value.
     */
    private fun getDefaultLocationInfo() = LocationInfo(defaultLatLng, true)

    /**
     * If either coordinate is exactly 0.0, the location counts as unset, e.g. (0.0, 11.58) falls
     * back like (0.0, 0.0).
     */
    private fun areNonZeroCoordinates(locationInfo: k_2) =
        locationInfo.s0 != 0.0 && locationInfo.t0 != 0.0

    private fun Location.toLocationInfo() = LocationInfo(k_2(latitude, longitude))

    private suspend fun getLastKnownLocation(): Location? = performLocationTask(fusedLocationClient.u())

    private suspend fun getCurrentLocation(): Location? {
        val cancellationTokenSource = j5.b_2()
        return performLocationTask(
            fusedLocationClient.t(100, cancellationTokenSource.b())
        )
    }

    /**
     * Success resumes with the location, which may be null. Failure resumes with the exception.
     * Cancellation resumes with null.
     */
    private suspend fun performLocationTask(task: l_2<Location>): Location? {
        return suspendCoroutine { continuation ->
            task.g { location: Location? ->
                continuation.resume(location)
                // A non-null fix is stored after resuming, so later calls take the
                // stored-preferences path.
                location?.let { preferencesManager.storeCurrentLocation(it) }
            }.e { ex: Exception ->
                continuation.resumeWithException(ex)
            }.a {
                continuation.resume(null)
            }
        }
    }

    private fun getLastStoredLocationFromPreferences() =
        k_2(preferencesManager.currentLatitude, preferencesManager.currentLongitude)

    private companion object {
        private const val ACTION = "LocationProvider"

        private val defaultLatLng = k_2(48.1351, 11.5820) // Munich
    }
}
