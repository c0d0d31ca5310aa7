/*
 * Contract for the desk side of the chat, extending the shared SendBird facade. One-shot calls
 * suspend and return a single DeskEvent, while authenticate, connect and sendMessage hand back a
 * Flow of events.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.commons.SendBirdManagerFacade

import com.sendbird.android.channel.GroupChannel

import kotlinx.coroutines.flow.Flow

interface DeskManagerFacade: SendBirdManagerFacade {
    suspend fun init(): DeskEvent
    fun authenticate(): Flow<DeskEvent>
    fun connect(): Flow<DeskEvent>

    suspend fun getAllTickets(limit: Int): DeskEvent

    suspend fun getUpdatedTicketFromUrl(url: String): DeskEvent

    suspend fun getMessageHistory(channel: GroupChannel): DeskEvent

    suspend fun createTicket(title: String, desc: String, params: Ticket.g_2): DeskEvent

    /**
     * This call both suspends and returns a Flow, so it must be called from a coroutine before the
     * flow can be collected.
     */
    suspend fun sendMessage(ticket: Ticket, message: String): Flow<DeskEvent>
}
