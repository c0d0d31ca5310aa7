/*
 * Describes one step of the current route, tied to a job by its tracking id, with timing and
 * location.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings here; scheduledTime may be null, while estimatedTime is declared
 * non-null.
 */
data class RouteStep(
    @SerializedName("eventType")
    val eventType: AssignmentType,
    @SerializedName("jobTrackingId")
    val jobTrackingId: String,
    @SerializedName("estimatedTime")
    val estimatedTime: String,
    @SerializedName("scheduledTime")
    val scheduledTime: String?,
    @SerializedName("locationInfo")
    val locationInfo: LocationInfo
)
