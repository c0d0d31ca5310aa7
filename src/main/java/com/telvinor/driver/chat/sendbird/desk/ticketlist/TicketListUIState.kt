package com.telvinor.driver.chat.sendbird.desk.ticketlist

/**
 * Defines the list of possible UI states
 */
internal sealed class TicketListUIState {

    /**
     * Loading state
     */
    data object ShowLoading : TicketListUIState()

    /**
     * server connection error occurred
     */
    data object ShowConnectionError : TicketListUIState()

    /**
     * general error occurred
     */
    data object ShowGeneralError : TicketListUIState()

    /**
     * Displays the ticket list
     */
    class RenderTickets(val refresh: Boolean = false) : TicketListUIState()
}
