/*
 * Health status log body whose property names differ from the JSON keys it sends.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import com.google.gson.annotations.SerializedName

data class LogHealthStatusInfoBody(
    @field:SerializedName("countryCode")
    val countryCode: String,
    @field:SerializedName("message")
    val healthStatusText: String,
    @field:SerializedName("category")
    val categoryName: String = "health_check_response"
)
