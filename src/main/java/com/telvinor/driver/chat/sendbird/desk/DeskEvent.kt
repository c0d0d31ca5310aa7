/*
 * Sealed set of outcomes that the desk manager's calls return or emit, so a caller can handle
 * every case in one exhaustive `when`. Each failure is a data object with no payload, while each
 * success carries its data: a ticket list, a single ticket or a message history. The three
 * ticket-list events also carry hastNext, which says whether another page can be fetched.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.desk.android.Ticket
import com.sendbird.android.message.BaseMessage

sealed class DeskEvent {
    data object DeskAuthenticationError: DeskEvent()
    data object DeskAuthenticated: DeskEvent()
    data object SendbirdTokenFetchedError: DeskEvent()
    data object DeskConnected: DeskEvent()
    data object DeskConnectionError: DeskEvent()
    data object DeskInitialized: DeskEvent()
    data object DeskInitializationError: DeskEvent()

    data object DeskAllTicketsFetchError: DeskEvent()
    data object DeskOpenTicketsFetchError: DeskEvent()
    data object DeskClosedTicketsFetchError: DeskEvent()

    data class DeskOpenTickets(val tickets: List<Ticket>, val hastNext:Boolean): DeskEvent()
    data class DeskClosedTickets(val tickets: List<Ticket>, val hastNext: Boolean): DeskEvent()
    data class DeskAllTickets(val tickets: List<DeskTicket>, val hastNext: Boolean): DeskEvent()
    /**
     * The ticket is private, so code outside this class cannot read it back, though it still
     * counts in equals and toString.
     */
    data class DeskUpdateTicket(private val ticket: Ticket): DeskEvent()

    data object DeskTicketFetchedError : DeskEvent()
    data object EmptyDeskTicketFetched : DeskEvent()

    data object DeskTicketMessageHistoryFetchError: DeskEvent()
    data class DeskTicketMessageHistory(val messages: List<BaseMessage>): DeskEvent()

    data object DeskTicketMessageSentError: DeskEvent()
    data class DeskTicketMessageSent(val ticket: Ticket): DeskEvent()

    data class DeskTicketCreated(val ticket: Ticket): DeskEvent()
    data object DeskTicketCreationError: DeskEvent()

    data class DeskTicketFetched(val ticket: Ticket): DeskEvent()
}
