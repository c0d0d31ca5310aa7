/*
 * Maps each travel mode to the navigation SDK's travel-mode value and to a display string and a
 * backend string, and builds routing options for that mode.
 */
package com.telvinor.driver.navigation

import com.google.android.libraries.navigation.RoutingOptions
import com.telvinor.driver.R
import com.telvinor.driver.commons.util.ResourceUtil

enum class TransportationMode(
    @RoutingOptions.TravelMode val travelMode: Int
) {

    DRIVING(0),

    BIKING(1),

    WALKING(2);

    /**
     * Both strings are looked up by ordinal, so each resource array must list its entries in
     * DRIVING, BIKING, WALKING order. An array with fewer than three entries throws during enum
     * initialization.
     */
    val text: String = ResourceUtil.getStringArray(R.array.transportation_mode_display)[ordinal]
    val value: String = ResourceUtil.getStringArray(R.array.transportation_mode_backend)[ordinal]

    /**
     * Tolls are always avoided. Highways are avoided only for exactly 5, so null or a value such
     * as 25 leaves highways allowed.
     */
    fun createRouteOptions(maxMovingSpeedKmh: Int?): RoutingOptions {
        val options = RoutingOptions()
            .travelMode(travelMode)
            .avoidTolls(AVOID_TOLLS)

        // avoid highways when the max moving speed is set to the slow mode (5 km/h)
        if (maxMovingSpeedKmh == 5) {
            options.avoidHighways(true)
        }

        return options
    }

    companion object {
        private const val AVOID_TOLLS = true
    }
}
