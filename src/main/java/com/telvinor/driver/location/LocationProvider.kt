package com.telvinor.driver.location

import H4.l_2

/**
 * Provides location updates to registered listeners
 * and checks the location settings.
 */
interface LocationProvider {

    fun addLocationListener(locationListener: LocationListener)

    fun removeLocationListener(locationListener: LocationListener)

    /**
     * Registered callbacks receive the result of checkLocationSettings. Adding the same callback
     * twice keeps a single entry.
     */
    fun addLocationSettingsResultCallback(resultCallback: l_2<a5.l_2>)

    fun removeLocationSettingsResultCallback(resultCallback: l_2<a5.l_2>)

    fun checkLocationSettings()

    /**
     * The returned list is live, so later adds and removes show through.
     */
    fun getResultCallbacks(): List<l_2<a5.l_2>>
}
