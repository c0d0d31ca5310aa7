package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import serialization.JsonField

/**
 * The region is the only value sent, under the JSON key region.
 */
internal data class SendbirdAccessTokenBody(@field:JsonField("region") val region: String)
