/*
 * Gson response model holding an optional link and error message, each null when missing.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import com.google.gson.annotations.SerializedName

data class ReferAFriendResponse(
    @field:SerializedName("rafLink")
    val link: String? = null,
    @field:SerializedName("errorMessage")
    val errorMessage: String? = null
)
