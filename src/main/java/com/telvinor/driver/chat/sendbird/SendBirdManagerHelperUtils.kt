package com.telvinor.driver.chat.sendbird

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.sendbird.desk.DeskEvent
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The SDK calls shared by the chat and desk managers, turned into suspend functions.
 */
class SendBirdManagerHelperUtils @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Null when the count can't be had.
     */
    suspend fun getTotalUnreadMessagesCountResult(): Int? = withContext(coroutineContextProvider.io) {
        suspendCoroutine { continuation ->
            SendbirdChat.getTotalUnreadMessageCount { count, e ->
                if (e == null) {
                    continuation.resume(count)
                } else {
                    ScooberLog.e("Chat", "Server", ACTION, "Unable to fetch the unread messages count", e)
                    continuation.resume(null)
                }
            }
        }
    }

    /**
     * Throws the SDK's error when the ticket can't be refreshed.
     */
    suspend fun getRefreshedTicket(ticket: Ticket): DeskEvent = suspendCoroutine { continuation ->
        ticket.refresh { refreshed, e ->
            when {
                e != null -> continuation.resumeWithException(e)
                refreshed == null -> continuation.resume(DeskEvent.EmptyDeskTicketFetched)
                else -> continuation.resume(DeskEvent.DeskUpdateTicket(refreshed))
            }
        }
    }

    suspend fun getTicketFromUrl(url: String): DeskEvent = suspendCoroutine { continuation ->
        Ticket.getByChannelUrl(url) { ticket, e ->
            when {
                e != null -> {
                    ScooberLog.e("Chat", "Server", ACTION, "Unable to fetch the ticket of $url", e)
                    continuation.resume(DeskEvent.DeskTicketFetchedError)
                }
                ticket == null -> continuation.resume(DeskEvent.EmptyDeskTicketFetched)
                else -> continuation.resume(DeskEvent.DeskTicketFetched(ticket))
            }
        }
    }

    fun markChannelMessagesAsRead(groupChannel: GroupChannel) {
        groupChannel.markAsRead { e ->
            if (e != null) ScooberLog.e("Chat", "Server", ACTION, "Unable to mark the messages as read", e)
        }
    }

    private companion object {
        const val ACTION = "SendBirdManagerHelperUtils"
    }
}
