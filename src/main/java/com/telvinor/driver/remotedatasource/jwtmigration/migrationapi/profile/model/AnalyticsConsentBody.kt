/*
 * Wraps one AnalyticsTrackingType as the request body for analytics consent.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.migrationapi.profile.model

data class AnalyticsConsentBody(
    val value: AnalyticsTrackingType
)
