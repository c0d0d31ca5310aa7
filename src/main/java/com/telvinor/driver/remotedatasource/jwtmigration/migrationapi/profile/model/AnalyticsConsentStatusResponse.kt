/*
 * Parses a consent status reply, mapping its JSON "value" key onto analyticsContentTracking.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model

import com.google.gson.annotations.SerializedName

data class AnalyticsConsentStatusResponse (
    @SerializedName("value")
    val analyticsContentTracking: AnalyticsTrackingType
)
