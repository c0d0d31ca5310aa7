package com.telvinor.driver.commons.api.joblist.routes.model

/** A point a route starts from, passes through or ends at. */
data class Waypoint(
    val location: Location
)
