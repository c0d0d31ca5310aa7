package com.telvinor.driver.workingstatus

import android.app.Activity
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.location.LocationView
import javax.inject.Inject

/**
 * Starts location tracking when the courier clocks on and stops it on clock-off, through the
 * hosting activity (a LocationView) that runs and binds LocationTrackingService.
 */
class LocationTrackingHelper @Inject constructor(private val activity: Activity) {

    fun toggleLocationTrackingService(isWorking: Boolean) {
        ScooberLog.v("WorkingStatus", "User", ACTION, "toggleLocationTrackingService > isWorking: $isWorking")
        val locationView = activity as LocationView
        if (isWorking) {
            locationView.startLocationService()
        } else {
            locationView.stopLocationService()
        }
    }

    /**
     * Starts or stops the service only when its running state differs from isWorking.
     */
    fun toggleLocationTrackingServiceIfNeeded(isWorking: Boolean) {
        if (isWorking != LocationTrackingService.isRunning()) {
            toggleLocationTrackingService(isWorking)
        }
    }

    private companion object {
        const val ACTION = "LocationTrackingHelper"
    }
}
