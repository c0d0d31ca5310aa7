/*
 * Gson response model for a session token, its application id and an expiry time kept as a string.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import com.google.gson.annotations.SerializedName

data class SendbirdAccessTokenResponse(
    @field:SerializedName("applicationId")
    val applicationId: String,
    @field:SerializedName("sessionToken")
    val sessionToken: String,
    @field:SerializedName("expiresAt")
    val expiresAt: String
)
