/*
 * Upcoming-shift screens, each carrying the fixed name reported when the screen is tracked.
 */
package com.telvinor.driver.commons.analytics

enum class UpcomingShiftScreen(override val screenName: String) : AnalyticsScreen
{
    UPCOMING_SHIFTS("upcoming shifts - true"),
    NO_UPCOMING_SHIFTS("upcoming shifts - false"),
    SHIFT_PLANNER_OVERVIEW("shift planner overview")
}
