package com.telvinor.driver.commons.analytics

/**
 * where the setting of [isTrackingAnalytics] has been set at
 */
enum class AnalyticsTrackingSource {
    /**
     * Used by AnalyticsTrackingImpl when it emits the stored preference on creation.
     */
    PREFERENCES_INITIAL_SETTING,
    CONSENT_SCREEN,
    SETTINGS,
}
