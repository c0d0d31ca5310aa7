/*
 * Builds the routes request body from RoutesRequestParameters. The origin is always the current
 * location stored in preferences. The destination and intermediates are converted by
 * CoordinatesWayPointMapper, and the travel mode comes from the driver's vehicle type. For bicycle
 * and two-wheeler modes, routingPreference and extraComputations are cleared.
 */
package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.api.joblist.routes.model.RouteTravelMode
import com.telvinor.driver.commons.api.joblist.routes.model.RoutesRequestBody
import com.telvinor.driver.commons.api.joblist.routes.model.Waypoint
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import javax.inject.Inject

class RoutesRequestBodyMapper @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val coordinatesWayPointMapper: CoordinatesWayPointMapper,
) {
    // Maps the driver's vehicle type id to a routes travel mode
    private fun getVehicleType(): String {
        // With no stored driver, vehicleId is null and falls to TRAVEL_MODE_UNSPECIFIED.
        val vehicleId: Int? = preferencesManager.driver?.vehicleType
        return when (vehicleId) {
            2 -> RouteTravelMode.DRIVE.toString()
            0, 4 -> RouteTravelMode.BICYCLE.toString()
            5 -> RouteTravelMode.TWO_WHEELER.toString()
            else -> RouteTravelMode.TRAVEL_MODE_UNSPECIFIED.toString()
        }
    }

    fun map(
        input: RoutesRequestParameters
    ): RoutesRequestBody {
        // The input carries no origin; the stored latitude and longitude are used instead.
        val currentLocation: Coordinates = Coordinates(
            preferencesManager.currentLatitude,
            preferencesManager.currentLongitude
        )
        val withCurrentLocationAsOriginPoint = coordinatesWayPointMapper.map(currentLocation)
        val destination = coordinatesWayPointMapper.map(input.destination)
        // Keeps the input order; an empty list gives no intermediate waypoints.
        val waypoints: List<Waypoint> = input.intermediates.map { coordinatesWayPointMapper.map(it) }
        val vehicleType = getVehicleType()
        val routesRequestBody = RoutesRequestBody(
            withCurrentLocationAsOriginPoint,
            intermediates = waypoints,
            destination = destination,
            travelMode = vehicleType
        )
        // USE_DRIVE_MODE is false, so the vehicle checks decide. For example, vehicle id 4 gives
        // BICYCLE and a copy with routingPreference and extraComputations set to null, while id 2
        // keeps the body unchanged.
        return when {
            USE_DRIVE_MODE -> routesRequestBody
            vehicleType == RouteTravelMode.BICYCLE.toString() -> routesRequestBody.copy(
                routingPreference = null,
                extraComputations = null,
            )
            vehicleType == RouteTravelMode.TWO_WHEELER.toString() -> routesRequestBody.copy(
                routingPreference = null,
                extraComputations = null,
            )
            else -> routesRequestBody
        }
    }

    companion object {
        private const val USE_DRIVE_MODE = false
    }
}
