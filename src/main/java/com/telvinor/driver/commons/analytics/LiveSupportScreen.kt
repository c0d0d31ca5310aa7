/*
 * Live-support screens, each carrying the fixed name reported when that screen is tracked.
 */
package com.telvinor.driver.commons.analytics

enum class LiveSupportScreen(override val screenName: String) : AnalyticsScreen
{
    ANNOUNCEMENT("livesupport announcements"),
    TICKET_LIST("livesupport ticketlist"),
    CONVERSATION("livesupport conversation"),
    CLOSED_DIALOG("livesupport closed dialog")
}
