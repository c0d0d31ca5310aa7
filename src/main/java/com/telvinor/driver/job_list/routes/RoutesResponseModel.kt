package com.telvinor.driver.job_list.routes

/**
 * Data class for the response model of the routes api
 *
 * @property duration The duration of the route
 * @property distanceMeters The distance of the route in meters
 * @property polylineSegments The list of polyline segments
 */
data class RoutesResponseModel(
  val duration: String,
  val distanceMeters: Int,
  val polylineSegments: List<PolylineSegments>,
)
