/*
 * Pairs the tracking flag with the source that set it.
 */
package com.telvinor.driver.commons.analytics

data class AnalyticsTrackingStatus(
    val isTrackingAnalytics: Boolean,
    val source: AnalyticsTrackingSource
)
