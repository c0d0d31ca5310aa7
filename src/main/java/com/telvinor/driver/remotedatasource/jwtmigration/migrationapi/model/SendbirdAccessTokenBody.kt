/*
 * Request body carrying a single region string, serialized as "region".
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.model

import com.google.gson.annotations.SerializedName

data class SendbirdAccessTokenBody(@field:SerializedName("region") val region: String)
