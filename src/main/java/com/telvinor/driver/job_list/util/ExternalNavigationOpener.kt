/*
 * Builds map URIs from coordinates or an address and asks Android to open them in an external map
 * app through an ACTION_VIEW intent. Both public navigateWithMaps overloads feed into openMap: the
 * first also sends analytics events, and the second picks between address and coordinates by a
 * remote config flag. If no map app is installed, the error is logged and not thrown.
 */
package com.telvinor.driver.job_list.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import javax.inject.Inject

class ExternalNavigationOpener @Inject constructor(
    private val context: Context,
    private val remoteConfig: Config,
) {
    private companion object {
        private const val ACTION = "ExternalNavigation"
        private const val GOOGLE_MAPS_KEY_DESTINATION_PLACE_ID = "destination_place_id"

        @Deprecated("We should use the new intent URI instead")
        const val MAP_COORDINATE_INTENT_URI = "geo:%s?q=%s"

        @Deprecated("We should use the new intent URI instead")
        const val MAP_ADDRESS_INTENT_URI = "geo:0,0?q=%s"
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the launch can work when the injected context is not an
     * Activity.
     */
    private fun openMap(uri: String, shouldTrackEvent: Boolean = false) {
        val mapUri = Uri.parse(uri)
        val intent = Intent(Intent.ACTION_VIEW, mapUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            if (shouldTrackEvent) {
                trackNavigationOpenedEvent()
            }
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            ScooberLog.e(
                "JobList",
                "Error",
                ACTION,
                "Cannot navigate because no map activity found",
                exception
            )
        }
    }

    /**
     * The same pair fills both the geo position and the query, which puts a pin there. For
     * example, latitude 52.1 and longitude 4.3 give "geo:52.1,4.3?q=52.1,4.3".
     */
    private fun getCoordinatesUri(coordinates: Coordinates): String {
        val latLongString = "${coordinates.latitude},${coordinates.longitude}"
        return String.format(
            MAP_COORDINATE_INTENT_URI,
            latLongString,
            latLongString
        )
    }

    private fun trackNavigateButtonClickEvent() {
        UpcomingShiftAnalyticsTracker.trackNavigationEvent("Navigate")
    }

    private fun trackNavigationOpenedEvent() {
        val eventName = "Open in Google Maps"
        UpcomingShiftAnalyticsTracker.trackNavigationEvent(eventName)
    }

    /**
     * Launch 3rd party map (Google Maps) from outside the app
     */
    fun navigateWithMaps(coordinates: Coordinates, shouldTrackEvent: Boolean) {
        // The click event is always tracked; shouldTrackEvent only controls the separate opened
        // event inside openMap.
        trackNavigateButtonClickEvent()

        openMap(
            uri = getCoordinatesUri(coordinates),
            shouldTrackEvent = shouldTrackEvent
        )
    }

    /**
     * This overload sends no analytics events.
     */
    fun navigateWithMaps(coordinates: Coordinates, destinationPlaceId: String?, address: String) {
        val uri = if (remoteConfig.isNDFNavigationWithAddressEnabled) {
            // Uri.encode escapes the address, so "Main St 1" becomes "geo:0,0?q=Main%20St%201".
            val uri = String.format(
                MAP_ADDRESS_INTENT_URI,
                Uri.encode(address)
            )

            // A null or blank place ID leaves the address URI unchanged. Any other ID is appended
            // unencoded as an extra "&destination_place_id=" parameter.
            destinationPlaceId
                ?.takeIf { it.isNotBlank() }
                ?.let { "$uri&$GOOGLE_MAPS_KEY_DESTINATION_PLACE_ID=$it" }
                ?: uri
        } else {
            // With the flag off, the address and place ID are ignored.
            getCoordinatesUri(coordinates)
        }

        openMap(uri = uri)
    }
}
