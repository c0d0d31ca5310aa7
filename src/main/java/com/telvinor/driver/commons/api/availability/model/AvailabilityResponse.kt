/*
 * Gson model of one availability slot, where JSON "_id" maps to id and times arrive both as
 * from/to strings and as hour and minute integers.
 */
package com.telvinor.driver.commons.api.availability.model

import com.google.gson.annotations.SerializedName

data class AvailabilityResponse(
    @SerializedName("_id") var id: String?= null,
    var week: Int?= null,
    var date: String? = null,
    var from: String? = null,
    var to: String? = null,
    var fromHour: Int = 0,
    var fromMinute: Int = 0,
    var toHour: Int = 0,
    var toMinute: Int = 0
)
