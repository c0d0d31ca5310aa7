package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * The legacy access token, exchanged for a jwt token and a refresh token.
 */
data class ValidateTokenBody(
	@SerializedName("accessToken") val accessToken: String,
)
