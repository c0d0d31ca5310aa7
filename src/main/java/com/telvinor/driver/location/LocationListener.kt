package com.telvinor.driver.location

import android.location.Location

/**
 * Listener for location updates
 */
interface LocationListener {

    /**
     * Receives each location update that a provider forwards.
     */
    fun onLocationChanged(location: Location)
}
