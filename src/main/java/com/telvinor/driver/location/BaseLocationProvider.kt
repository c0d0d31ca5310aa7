/*
 * Keeps a list of location listeners and passes each new Location to them in the order they were
 * added, while subclasses supply how updates actually start and stop. A Google API client for the
 * location API is built with this object as its connection and failure callbacks. Once
 * observeWorkingStatus is called, changes in working status start or stop updates, and started
 * stops the same transition from running twice.
 */
package com.telvinor.driver.location

import android.content.Context
import android.location.Location
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.LocationServices
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseLocationProvider(
    val context: Context,
    val workingStatusManager: WorkingStatusManager
) : LocationProvider, ConnectionCallbacks, OnConnectionFailedListener {

    /**
     * Built at construction but not connected here; the ConnectionCallbacks and
     * OnConnectionFailedListener methods it reports to are left to subclasses.
     */
    protected val googleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build()

    private val locationListeners: ArrayList<LocationListener> = ArrayList()
    /**
     * True after startLocationUpdates was called and false after stopLocationUpdates; for example,
     * two true statuses in a row start updates only once.
     */
    internal var started = false

    abstract fun startLocationUpdates()
    abstract fun stopLocationUpdates()

    override fun addLocationListener(locationListener: LocationListener) {
        locationListeners.add(locationListener)
    }

    override fun removeLocationListener(locationListener: LocationListener) {
        locationListeners.remove(locationListener)
    }

    protected fun notifyLocationListeners(lastLocation: Location) {
        for (locationListener in locationListeners) locationListener.onLocationChanged(lastLocation)
    }

    @DelicateCoroutinesApi
    protected fun observeWorkingStatus() {
        // LiveData.observeForever must be called on the main thread, hence the Main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            workingStatusManager.workingStatus.observeForever { working: Boolean? ->
                when {
                    // A null status changes nothing.
                    working == null -> {
                    }
                    // Only a change acts: true while already started, or false while already
                    // stopped, matches no branch and makes no call.
                    working && !started -> {
                        started = true
                        startLocationUpdates()
                    }
                    !working && started -> {
                        started = false
                        stopLocationUpdates()
                    }
                }
            }
        }
    }
}
