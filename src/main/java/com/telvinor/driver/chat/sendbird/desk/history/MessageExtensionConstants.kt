/*
 * Groups the admin-message type strings into sets that the extension functions test a message's
 * parsed type against. A type can sit in more than one set: the two ticket-closed system messages
 * are both indicator and closed types, and the two closed notifications are both allowed and
 * closed types.
 */
package com.telvinor.driver.chat.sendbird.desk.history

internal object MessageExtensionConstants {

    const val TAG = "MessageExtensionConstants"

    // Message types:
    private const val NOTIFICATION_NOT_OPERATING_HOUR = "NOTIFICATION_NOT_OPERATING_HOUR"
    private const val NOTIFICATION_WELCOME = "NOTIFICATION_WELCOME"
    private const val NOTIFICATION_AWAY_AGENT = "NOTIFICATION_AWAY_AGENT"
    private const val NOTIFICATION_ASSIGNMENT_DELAY = "NOTIFICATION_ASSIGNMENT_DELAY"
    private const val NOTIFICATION_MANUAL_CLOSED = "NOTIFICATION_MANUAL_CLOSED"
    private const val NOTIFICATION_AUTO_CLOSED = "NOTIFICATION_AUTO_CLOSED"
    /**
     * Public, unlike its siblings, because the proactive check compares against this one value
     * directly instead of a set.
     */
    const val NOTIFICATION_PROACTIVE_CHAT = "NOTIFICATION_PROACTIVE_CHAT"

    private const val SYSTEM_MESSAGE_TICKET_CLOSED_BY_AGENT = "SYSTEM_MESSAGE_TICKET_CLOSED_BY_AGENT"
    private const val SYSTEM_MESSAGE_TICKET_CLOSED_BY_SYSTEM = "SYSTEM_MESSAGE_TICKET_CLOSED_BY_SYSTEM"
    private const val SYSTEM_MESSAGE_TICKET_REOPENED_BY_AGENT = "SYSTEM_MESSAGE_TICKET_REOPENED_BY_AGENT"

    /**
     * Key read from a message's JSON data to find its type.
     */
    const val TYPE = "type"

    internal val allowedMessageTypes = hashSetOf(
        // notifications
        NOTIFICATION_NOT_OPERATING_HOUR,
        NOTIFICATION_WELCOME,
        NOTIFICATION_AWAY_AGENT,
        NOTIFICATION_ASSIGNMENT_DELAY,
        NOTIFICATION_MANUAL_CLOSED,
        NOTIFICATION_AUTO_CLOSED,
        NOTIFICATION_PROACTIVE_CHAT
    )

    /**
     * These types are absent from allowedMessageTypes, so isDisplayable has to check this set
     * separately.
     */
    internal val indicatorMessageTypes = hashSetOf(
        // indicators
        SYSTEM_MESSAGE_TICKET_CLOSED_BY_AGENT,
        SYSTEM_MESSAGE_TICKET_CLOSED_BY_SYSTEM,
        SYSTEM_MESSAGE_TICKET_REOPENED_BY_AGENT,
    )

    internal val closedMessageTypes = hashSetOf(
        // closed system messages
        SYSTEM_MESSAGE_TICKET_CLOSED_BY_AGENT,
        SYSTEM_MESSAGE_TICKET_CLOSED_BY_SYSTEM,
        // closed notifications
        NOTIFICATION_MANUAL_CLOSED,
        NOTIFICATION_AUTO_CLOSED
    )

    internal val reopenedMessageType = hashSetOf(
        // reopened system messages
        SYSTEM_MESSAGE_TICKET_REOPENED_BY_AGENT
    )
}
