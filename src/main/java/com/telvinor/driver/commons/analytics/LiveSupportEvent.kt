/*
 * Names live support events, and trackEvent sends each one's eventName string.
 */
package com.telvinor.driver.commons.analytics

enum class LiveSupportEvent(override val eventName: String) : AnalyticsEvent {
    DIALOG_VIEW("dialog_view"),
    DIALOG_SELECT("dialog_select"),
    CHAT_SEND("chat_send"),
}
