/*
 * Gson model of a refresh response that carries the new JWT under "jwtToken".
 */
package com.telvinor.driver.remotedatasource.jwtmigration.authentication.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("jwtToken") val jwtToken: String
)
