/*
 * Supplies device locations through the Play Services fused location API, using the
 * googleApiClient and context inherited from BaseLocationProvider. startLocationUpdates either
 * requests updates or connects the client. Once connected, onConnected checks location settings
 * and then either opens LocationPermissionActivity or subscribes with a fixed request. Each fix
 * reaching onLocationChanged is logged and handed to notifyLocationListeners. Settings-result
 * callbacks live in a LocationSettingsHelper owned by this instance, so they only see checks
 * started through this client.
 */
package com.telvinor.driver.location

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationServices
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.permission.LocationPermissionActivity

/**
 * Implementation of the [LocationProvider] interface
 * that uses  Fused Location Provider API.
 */
internal class LocationClient(
    context: Context,
    private val preferencesManager: PreferencesManager,
    workingStatusManager: WorkingStatusManager
) : BaseLocationProvider(context, workingStatusManager),
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /**
     * Owns the settings-result callback list, so callbacks registered through this client receive
     * only the results of checks started by this client's checkLocationSettings.
     */
    private val locationSettingsHelper: LocationSettingsHelper = LocationSettingsHelper(preferencesManager)

    /**
     * Built once in init and reused by every requestLocationUpdates call; being lateinit, it must
     * be assigned before any update request reads it.
     */
    private lateinit var locationRequest: LocationRequest

    /**
     * Assigns locationRequest before anything else runs in init, including observeWorkingStatus
     * from the base class.
     */
    init {
        createLocationRequest()
        observeWorkingStatus()
    }

    override fun addLocationListener(locationListener: LocationListener) {
        super.addLocationListener(locationListener)
    }

    override fun addLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        locationSettingsHelper.addLocationSettingsResultCallback(resultCallback)
    }

    override fun checkLocationSettings() {
        // Passes the same priority used for update requests, so the settings query matches the
        // requests made by requestLocationUpdates.
        locationSettingsHelper.checkLocationSettings(context, googleApiClient, LOCATION_REQUEST_PRIORITY)
    }

    override fun getResultCallbacks(): List<ResultCallback<LocationSettingsResult>> {
        return locationSettingsHelper.getResultCallbacks()
    }

    override fun onConnected(bundle: Bundle?) {
        // The settings check runs before the permission branch, so it happens whether or not
        // permission is granted; the helper itself skips the query when no callbacks are
        // registered.
        checkLocationSettings()

        // Without fine permission the permission screen is opened and no updates are requested on
        // this connection.
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            val locationPermissionIntent = Intent()
            locationPermissionIntent.setClass(context, LocationPermissionActivity::class.java)
            ContextCompat.startActivity(context, locationPermissionIntent, null)
        } else {
            requestLocationUpdates()
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val error = connectionResult.errorCode
        // Only nonzero error codes are logged; nothing else reacts to the failure and no reconnect
        // is attempted here.
        if (error != 0) {
            ScooberLog.e("Location", "Error", ACTION, "A connection to Google Location API client has failed. Error code was: $error")
        }
    }

    override fun onConnectionSuspended(i: Int) {
        // no need to react
    }

    override fun onLocationChanged(location: Location) {
        ScooberLog.d("Location", "User", ACTION, "onLocationChanged > $location")
        // A fix arriving while not working is logged as an error but is still forwarded to
        // listeners below.
        if (!preferencesManager.isWorking) {
            ScooberLog.e("Location", "Error", ACTION, "onLocationChanged while not working! location: $location")
        }
        notifyLocationListeners(location)
    }

    override fun removeLocationListener(locationListener: LocationListener) {
        super.removeLocationListener(locationListener)
    }

    override fun startLocationUpdates() {
        // With a connected client, updates are requested at once. Otherwise only connect is called
        // and no request is made here; onConnected is where this class requests them.
        if (googleApiClient.isConnected) {
            requestLocationUpdates()
        } else {
            googleApiClient.connect()
        }
    }

    override fun stopLocationUpdates() {
        // Removing updates needs a connected client, so when disconnected this is a no-op.
        if (googleApiClient.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this)
        }
    }

    override fun removeLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>) {
        locationSettingsHelper.removeLocationSettingsResultCallback(resultCallback)
    }

    /**
     * Interval and priority stay fixed for the lifetime of this client, since the request is built
     * only once, from init.
     */
    private fun createLocationRequest() {
        locationRequest = LocationRequest.create()
        locationRequest.setInterval(UPDATE_INTERVAL_MILLISECONDS)
        locationRequest.setPriority(LOCATION_REQUEST_PRIORITY)
    }

    private fun requestLocationUpdates() {
        // Returns silently only when neither fine nor coarse permission is granted; either one
        // alone is enough to subscribe.
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            return
        }

        // Registers this object as the fused listener, so fixes arrive in onLocationChanged and
        // stopLocationUpdates removes this same registration.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this)
    }

    companion object {

        private const val ACTION = "LocationClient"

        private const val UPDATE_INTERVAL_MILLISECONDS = 5000L

        // Set the location request priority, e.g. accuracy
        private const val LOCATION_REQUEST_PRIORITY = 100
    }
}
