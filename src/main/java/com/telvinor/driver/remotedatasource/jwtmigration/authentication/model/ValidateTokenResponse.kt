/*
 * Gson model of a token validation response. Either token may be absent, while the courier id hash
 * is declared non-null.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import com.google.gson.annotations.SerializedName

data class ValidateTokenResponse(
	@SerializedName("jwtToken") val jwtToken: String?,
	@SerializedName("refreshToken") val refreshToken: String?,
	@SerializedName("courierIdHash") val courierIdHash: String,
)
