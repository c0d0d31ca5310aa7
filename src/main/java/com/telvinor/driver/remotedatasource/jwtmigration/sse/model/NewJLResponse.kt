package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import P7.c_2

/**
 * Carries both a nullable single offer and a non-null list of offers; each is present or absent
 * independently.
 */
internal data class NewJLResponse(
    @c_2("shiftInfo")
    val shiftInfo: ShiftInfo,
    @c_2("routeSteps")
    val routeSteps: ArrayList<RouteStep>,
    @c_2("jobsInfo")
    val jobsInfo: Map<String, JobDetails>,
    @c_2("offer")
    val offer: Offer?,
    @c_2("offers")
    val offers: ArrayList<Offer>
)
