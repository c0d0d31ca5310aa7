/*
 * Maps a Desk ticket's raw status text onto MessageStatus, falling back to OPEN and logging when
 * no constant matches, so isClosed never throws; it also orders ticket lists newest-first.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.desk.android.Ticket
import com.telvinor.driver.commons.logging.ScooberLog
import java.util.Locale

private const val ACTION = "TicketExtension"

internal fun Ticket.getSafeMessageStatus(): MessageStatus {
    return try {
        // Uppercasing under Locale.ROOT makes the match independent of the device language, so
        // "closed" resolves to CLOSED.
        MessageStatus.valueOf(status.uppercase(Locale.ROOT))
    } catch (e: IllegalArgumentException ) {
        ScooberLog.wtf("Chat", "Server", ACTION, "Unable to map $status to correct Enum", e)
        MessageStatus.OPEN
    }
}

internal fun Ticket.isClosed(): Boolean {
    return MessageStatus.CLOSED == getSafeMessageStatus()
}

/**
 * Descending order places tickets whose last message time is null after every dated ticket.
 */
internal fun List<Ticket>.sortByLastUpdate() = sortedByDescending { it.C()?.lastMessage?.createdAt }
