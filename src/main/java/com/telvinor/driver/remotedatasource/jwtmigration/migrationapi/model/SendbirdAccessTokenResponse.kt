package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import serialization.JsonField

/**
 * All three fields are required; expiresAt is kept as an unparsed string.
 */
internal data class SendbirdAccessTokenResponse(
    @field:JsonField("applicationId")
    val applicationId: String,
    @field:JsonField("sessionToken")
    val sessionToken: String,
    @field:JsonField("expiresAt")
    val expiresAt: String
)
