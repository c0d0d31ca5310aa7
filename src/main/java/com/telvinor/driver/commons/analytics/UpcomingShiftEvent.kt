/*
 * Upcoming-shift analytics events, each sending its fixed event name when tracked.
 */
package com.telvinor.driver.commons.analytics

enum class UpcomingShiftEvent(override val eventName: String) : AnalyticsEvent
{
    SHIFT_PLANNING_ADD("shiftPlanning_add"),
    COMPONENT_SELECT("component_select"),
    WORKING_STATUS_CHANGE("status_change")
}
