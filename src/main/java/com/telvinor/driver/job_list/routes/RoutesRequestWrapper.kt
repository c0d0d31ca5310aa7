package com.telvinor.driver.job_list.routes

import com.google.android.gms.maps.model.LatLng
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

/**
 * Wrapper for the routes request parameters, markers and event types
 *
 */
data class RoutesRequestWrapper(
  /**
   * List of pickup markers
   *
   */
  val pickupMarkers: List<LatLng>,
  /**
   * List of delivery markers
   *
   */
  val deliveryMarkers: List<LatLng>,
  /**
   * List of event types
   *
   */
  val eventTypeList: List<AssignmentType>,
  /**
   * Routes request parameters
   *
   */
  val routesRequestParameters: RoutesRequestParameters,
)
