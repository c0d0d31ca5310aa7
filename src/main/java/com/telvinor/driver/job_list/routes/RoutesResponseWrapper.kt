package com.telvinor.driver.job_list.routes

import com.telvinor.driver.commons.api.joblist.routes.model.Route
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType

/**
 * Data class for mapping the response wrapper
 *
 */
data class RoutesResponseWrapper(
  /**
   * List of event types
   *
   */
  val eventTypeList: List<AssignmentType>,
  /**
   * List of routes received
   *
   */
  val routes: List<Route>,
)
