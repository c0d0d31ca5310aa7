package com.telvinor.driver.job_list.routes

import com.google.maps.android.PolyUtil
import javax.inject.Inject

/**
 * Mapper class for mapping the response model
 *
 */
class RoutesResponseMapper @Inject constructor() {

  /**
   * Maps the given routes response wrapper to a response model
   *
   * @param input the input to be mapped
   * @return the mapped response model
   */
  fun map(input: RoutesResponseWrapper): RoutesResponseModel {
    // Only the first route is used; first() throws if routes is empty.
    val response = input.routes.first()
    val duration = response.duration
    val distance = response.distanceMeters
    val routes = response.legs.map {
      PolyUtil.decode(it.polyline.encodedPolyline)
    }

    // Legs pair with event types by index, so eventTypeList needs an entry for every leg.
    val polylineSegments = routes.mapIndexed { index, segment ->
      PolylineSegments(
        assignmentType = input.eventTypeList[index],
        segments = segment,
      )
    }

    return RoutesResponseModel(
      duration = duration,
      distanceMeters = distance,
      polylineSegments = polylineSegments,
    )
  }
}
