package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import serialization.JsonField

/**
 * Both fields default to null; the JSON key rafLink fills link.
 */
data class ReferAFriendResponse(
    @field:JsonField("rafLink")
    val link: String? = null,
    @field:JsonField("errorMessage")
    val errorMessage: String? = null
)
