/*
 * Pairs a shift status with an optional numeric reason code.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

import com.google.gson.annotations.SerializedName

data class ShiftInfo(
    @SerializedName("status")
    val status: ShiftStatus,
    @SerializedName("reason")
    val reason: Int?
)
