package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import P7.c_2

/**
 * Either token may be absent; only courierIdHash is declared non-null.
 */
data class ValidateTokenResponse(
	@c_2("jwtToken") val jwtToken: String?,
	@c_2("refreshToken") val refreshToken: String?,
	@c_2("courierIdHash") val courierIdHash: String,
)
