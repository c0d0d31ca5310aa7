package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * The property name assignmentType differs from its annotated key eventType, and zipcode is the
 * only optional field.
 */
internal data class OfferRouteStep(
    @c_2("eventType")
    val assignmentType: AssignmentType,
    @c_2("jobId")
    val jobId: String,
    @c_2("name")
    val name: String,
    @c_2("coordinates")
    val coordinates: Coordinates,
    @c_2("address")
    val address: String,
    @c_2("zipcode")
    val zipcode: String?,
    @c_2("city")
    val city: String
)
