package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model.body

import serialization.JsonField

/**
 * healthStatusText goes out as message; category defaults to health_check_response.
 */
internal data class LogHealthStatusInfoBody(
    @field:JsonField("countryCode")
    val countryCode: String,
    @field:JsonField("message")
    val healthStatusText: String,
    @field:JsonField("category")
    val categoryName: String = "health_check_response"
)
