/*
 * Builds a route Waypoint from SSE Coordinates by copying latitude and longitude into a Location's
 * LatLng, passing only a location to Waypoint.
 */
package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.api.joblist.routes.model.LatLng
import com.telvinor.driver.commons.api.joblist.routes.model.Location
import com.telvinor.driver.commons.api.joblist.routes.model.Waypoint
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import javax.inject.Inject

class CoordinatesWayPointMapper @Inject constructor() {
    fun map(input: Coordinates): Waypoint = Waypoint(
        location = Location(latLng = LatLng(latitude = input.latitude, longitude = input.longitude))
    )
}
