/*
 * Converts a region's travel-mode strings into TransportationMode values for that region, dropping
 * unrecognised strings and returning an empty list when the region lists none.
 */
package com.telvinor.driver.navigation

import com.telvinor.driver.commons.api.region.Region

const val REGION_TRAVEL_MODE_DRIVING = "driving"
const val REGION_TRAVEL_MODE_WALKING = "walking"
const val REGION_TRAVEL_MODE_BIKING = "bicycling"

/**
 * Keeps the order of availableTravelModes; for example, ["walking", "flying", "driving"] gives
 * [WALKING, DRIVING].
 */
fun Region.getAvailableTransportationModes(): List<TransportationMode> {
    return this.availableTravelModes?.mapNotNull { travelMode ->
        when (travelMode) {
            REGION_TRAVEL_MODE_BIKING -> TransportationMode.BIKING
            REGION_TRAVEL_MODE_WALKING -> TransportationMode.WALKING
            REGION_TRAVEL_MODE_DRIVING -> TransportationMode.DRIVING
            else -> {
                null
            }
        }
    } ?: mutableListOf()
}
