/*
 * Contract that LocationModule binds to either NavigationManager or LocationClient: registering
 * location listeners and settings-result callbacks, starting a settings check and reading the
 * registered callbacks.
 */
package com.telvinor.driver.location

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult

/**
 * Provides location updates to registered listeners
 * and checks the location settings.
 */
interface LocationProvider {

    fun addLocationListener(locationListener: LocationListener)

    fun removeLocationListener(locationListener: LocationListener)

    fun addLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>)

    fun removeLocationSettingsResultCallback(resultCallback: ResultCallback<LocationSettingsResult>)

    fun checkLocationSettings()

    /**
     * LocationClient answers with its helper's backing list, not a copy.
     */
    fun getResultCallbacks(): List<ResultCallback<LocationSettingsResult>>
}
