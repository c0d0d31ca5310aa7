package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import P7.c_2

/**
 * jwtToken is non-null here, unlike the nullable tokens in ValidateTokenResponse.
 */
data class RefreshTokenResponse(
    @c_2("jwtToken") val jwtToken: String
)
