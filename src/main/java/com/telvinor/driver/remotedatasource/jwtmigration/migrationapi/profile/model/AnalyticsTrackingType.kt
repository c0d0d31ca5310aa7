/*
 * The three analytics consent levels, each serialized by Gson under its own constant name.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model

import com.google.gson.annotations.SerializedName

enum class AnalyticsTrackingType {
    @SerializedName("ANALYTICS")
    ANALYTICS,
    @SerializedName("ESSENTIAL")
    ESSENTIAL,
    @SerializedName("UNKNOWN")
    UNKNOWN
}
