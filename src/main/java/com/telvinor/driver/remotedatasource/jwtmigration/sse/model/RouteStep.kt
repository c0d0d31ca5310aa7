package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * Both times are kept as strings; scheduledTime may be null, estimatedTime may not.
 */
internal data class RouteStep(
    @c_2("eventType")
    val eventType: AssignmentType,
    @c_2("jobTrackingId")
    val jobTrackingId: String,
    @c_2("estimatedTime")
    val estimatedTime: String,
    @c_2("scheduledTime")
    val scheduledTime: String?,
    @c_2("locationInfo")
    val locationInfo: LocationInfo
)
