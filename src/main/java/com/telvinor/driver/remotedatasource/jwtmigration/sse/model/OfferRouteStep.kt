/*
 * Describes one stop within an offer's route: its kind, its job, a place name, coordinates and a
 * postal address.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key eventType fills assignmentType here, while RouteStep reads the same key into
 * eventType; only zipcode may be null.
 */
data class OfferRouteStep(
    @SerializedName("eventType")
    val assignmentType: AssignmentType,
    @SerializedName("jobId")
    val jobId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("coordinates")
    val coordinates: Coordinates,
    @SerializedName("address")
    val address: String,
    @SerializedName("zipcode")
    val zipcode: String?,
    @SerializedName("city")
    val city: String
)
