package com.telvinor.driver.commons.api.joblist.routes.model

/** A location on the map, given by its latitude/longitude pair. */
data class Location(
    val latLng: LatLng
)
