package com.telvinor.driver.chat.commons

/**
 * What the live support entry point shows: whether the unread indicator is on, and the unread count.
 */
data class UiStateLiveSupportModel(
    val showUnreadIndicator: Boolean = false,
    val countUnread: Int = 0,
) {
    companion object {
        val DEFAULT_STATE = UiStateLiveSupportModel()
    }
}
