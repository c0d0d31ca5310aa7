/*
 * Gson target for one JSON payload that bundles the shift state, the ordered route steps, per-job
 * details keyed by string, and the offers.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

data class NewJLResponse(
    @SerializedName("shiftInfo")
    val shiftInfo: ShiftInfo,
    @SerializedName("routeSteps")
    val routeSteps: ArrayList<RouteStep>,
    @SerializedName("jobsInfo")
    val jobsInfo: Map<String, JobDetails>,
    @SerializedName("offer")
    val offer: Offer?,
    @SerializedName("offers")
    val offers: ArrayList<Offer>
)
