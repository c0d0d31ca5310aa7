/*
 * Holds the Bundle keys for analytics parameters, and each constant's string is what callers use
 * as the key.
 */
package com.telvinor.driver.commons.analytics

enum class AnalyticsParameter(private val string: String) {
    SCREEN_NAME("firebase_screen"),
    JOB_ID("job_id"),
    JOB_TIPPED("job_tipped"),
    JOB_FLOW("job_flow"),
    RESTAURANT_ID("restaurant_id"),
    ALCOHOL_DELIVERY("alcohol_delivery"),
    LIVE_SUPPORT_TICKET_ID("ticket_id"),
    COMPONENT_TYPE("component_type"),
    COMPONENT_NAME("component_name"),
    COMPONENT_ACTION("component_action");

    /**
     * Returns the key string, so JOB_ID yields "job_id" rather than "JOB_ID".
     */
    override fun toString(): String {
        return string
    }
}
