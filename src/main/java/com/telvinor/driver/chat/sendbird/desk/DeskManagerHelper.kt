/*
 * Bridges the callback-based Sendbird Chat and Desk SDK calls behind support tickets into
 * coroutines. It covers connecting, Desk initialisation and authentication, creating and listing
 * tickets, loading a ticket channel's message history and sending messages. Each call reports both
 * success and failure as a DeskEvent, either emitted from a callbackFlow or returned by resuming a
 * suspendCoroutine once. Several calls first check SendbirdConnection.isConnected(), which
 * connect() sets on success, so a successful connect must come before authenticate, createTicket,
 * the ticket lists, message history or sendMessage can reach the SDK. Refreshing, URL lookup and
 * read marking are passed on to SendBirdManagerHelperUtils.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.MessageTypeFilter
import com.sendbird.android.SendbirdChat
import com.sendbird.desk.android.SendBirdDesk
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils
import com.telvinor.driver.chat.sendbird.SendbirdConnection
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskAllTickets
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskAllTicketsFetchError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskAuthenticated
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskAuthenticationError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskClosedTickets
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskClosedTicketsFetchError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskConnectionError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskInitializationError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskInitialized
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskOpenTickets
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskOpenTicketsFetchError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketCreated
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketCreationError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketFetchedError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketMessageHistory
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketMessageHistoryFetchError
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketMessageSent
import com.telvinor.driver.chat.sendbird.desk.DeskEvent.DeskTicketMessageSentError
import com.telvinor.driver.chat.sendbird.desk.history.isDisplayable
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketToDeskTicketMapper
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdTokenData
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import com.sendbird.android.params.MessageListParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

/**
 * Holds no mutable state of its own; connection state lives in SendbirdConnection, so separate
 * instances see the same connected flag.
 */
class DeskManagerHelper @Inject constructor(
  private val ticketMapper: TicketToDeskTicketMapper,
  private val sendBirdManagerHelperUtils: SendBirdManagerHelperUtils,
  private val coroutineContextProvider: CoroutineContextProvider
) {

  companion object {
    /**
     * Used as the action field of every log entry written here, while DESK_TAG prefixes the log
     * and exception messages.
     */
    const val ACTION = "DeskManagerHelper"
    const val DESK_TAG = "Sendbird Desk"
    /**
     * Anchoring the history query at Long.MAX_VALUE puts the anchor after every real message
     * timestamp, so the query starts from the newest end of the channel.
     */
    private const val MESSAGE_HISTORY_START_TIMESTAMP = Long.MAX_VALUE
    /**
     * Caps one history load at 200 messages, and getMessageHistory makes only one request, so
     * nothing older than that page is loaded.
     */
    private const val MESSAGE_HISTORY_RESULT_SIZE = 200
    private val MESSAGE_HISTORY_MESSAGE_TYPE = MessageTypeFilter.ALL
    private const val MESSAGE_HISTORY_IS_REVERSE = false
    private const val MESSAGE_HISTORY_IS_INCLUSIVE = true
  }

  /**
   * Emits at most one authentication event, and the flow stays open after it until the collector
   * cancels, because the SDK callback never closes the channel.
   */
  fun authenticate(tokenData: SendbirdTokenData): Flow<DeskEvent> {
    return callbackFlow {
      if (SendbirdConnection.isConnected()) {
        setAuthenticationEvent(this, tokenData)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG unable to authenticate: not connected to Sendbird")
        // Cancelling the producer scope ends the flow with no event emitted, so collectors see a
        // cancellation instead of DeskAuthenticationError.
        cancel("$DESK_TAG unable to authenticate: not connected to Sendbird")
      }

      // callbackFlow requires awaitClose to keep the producer alive for the asynchronous callback;
      // without it, the flow would fail once the block returned.
      awaitClose { ScooberLog.i("Chat", "Server", ACTION, "authenticate() flow ended") }
    }
  }

  /**
   * This method does not check the connected flag and is the only place in this class that sets
   * it.
   */
  fun connect(tokenData: SendbirdTokenData): Flow<DeskEvent> {
    return callbackFlow {
      SendbirdChat.connectWithUserId(tokenData.userId, tokenData.sendbirdAccessToken) { user, e ->
        val event: DeskEvent
        if (e == null) {
          ScooberLog.d("Chat", "Server", ACTION, "connected")
          // Must run before the event is sent, so a collector that reacts to DeskConnected and
          // calls another method here already sees isConnected() as true.
          SendbirdConnection.setConnected()
          event = DeskEvent.DeskConnected
        } else {
          ScooberLog.e("Chat", "Server", ACTION, "connection error", e)
          event = DeskEvent.DeskConnectionError
        }
        // trySend does not suspend inside the SDK callback; a failure, such as the collector
        // having already cancelled, is only logged.
        val result = trySend(event)
        if (result.isFailure) {
          ScooberLog.wtf("Chat", "Server", ACTION, "Unable to connect", result.exceptionOrNull())
        }
      }

      awaitClose { ScooberLog.i("Chat", "Server", ACTION, "connect() flow ended") }
    }
  }

  /**
   * Resumes exactly once, either from the SDK callback in setCreateTicketEvent or with an
   * exception when not connected, so the caller must also catch that exception.
   */
  suspend fun createTicket(title: String, description: String, params: Ticket.g_2): DeskEvent {
    return suspendCoroutine { continuation ->
      if (SendbirdConnection.isConnected()) {
        setCreateTicketEvent(title, description, params, continuation)
      } else {
        ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG unable to create a ticket: not connected to Sendbird")
        continuation.resumeWithException(Exception("$DESK_TAG unable to create a ticket: not connected to Sendbird"))
      }
    }
  }

  /**
   * Runs both requests one after the other, closed first, and merges whatever succeeded into a
   * DeskAllTickets. It returns DeskAllTicketsFetchError only when both fail, for example if the
   * closed request yields DeskClosedTicketsFetchError and the open one DeskOpenTicketsFetchError.
   * When not connected, the first call throws and the exception leaves this method.
   */
  suspend fun getAllTickets(tokenData: Int): DeskEvent {
    val closedTicketsResult = getClosedTicket(tokenData)
    val openTicketsResult = getOpenTicket(tokenData)

    return if (closedTicketsResult is DeskClosedTickets && openTicketsResult is DeskOpenTickets) {
      // More pages exist if either list reports more; for example, open hastNext false and closed
      // hastNext true gives true.
      val hasNext = openTicketsResult.hastNext || closedTicketsResult.hastNext
      aggregateTickets(openTicketsResult.tickets, closedTicketsResult.tickets, hasNext)
    } else if (closedTicketsResult is DeskClosedTickets && openTicketsResult !is DeskOpenTickets) {
      ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG unable to fetch open tickets")
      aggregateTickets(emptyList(), closedTicketsResult.tickets, closedTicketsResult.hastNext)
    } else if (openTicketsResult is DeskOpenTickets) {
      ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG unable to fetch closed tickets")
      aggregateTickets(openTicketsResult.tickets, emptyList(), openTicketsResult.hastNext)
    } else {
      DeskAllTicketsFetchError
    }
  }

  /**
   * When connected, resumes with DeskTicketMessageHistory or DeskTicketMessageHistoryFetchError;
   * when not connected, throws instead of returning an error event.
   */
  suspend fun getMessageHistory(groupChannel: GroupChannel): DeskEvent {
    return suspendCoroutine { continuation ->
      if (SendbirdConnection.isConnected()) {
        setMessageHistoryEvent(groupChannel, continuation)
      } else {
        ScooberLog.d("Chat", "Server", ACTION, " $DESK_TAG unable to get message history: not connected to Sendbird")
        continuation.resumeWithException(Exception(" $DESK_TAG unable to get message history: not connected to Sendbird"))
      }
    }
  }

  suspend fun getRefreshedTicket(ticket: Ticket): DeskEvent {
    // The Result is mapped on the IO dispatcher of the context provider; on success its data is
    // already a DeskEvent and is returned unchanged.
    val result = executeTask(coroutineContextProvider.io) { sendBirdManagerHelperUtils.getRefreshedTicket(ticket) }
    return when (result) {
      is Result.Success -> result.data
      is Result.Error -> {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG get refreshed ticket from URL failed", result.error)
        // The error itself is only logged; callers learn of it only through this event.
        DeskTicketFetchedError
      }
    }
  }

  suspend fun getTicketFromUrl(url: String): DeskEvent {
    return sendBirdManagerHelperUtils.getTicketFromUrl(url)
  }

  /**
   * Synchronous and with no connection check; it calls SendbirdConnection.setLock() every time,
   * before SendBirdDesk.init() returns its Boolean outcome.
   */
  fun initDeskSDK(): DeskEvent {
    SendbirdConnection.setLock()
    val event: DeskEvent
    if (SendBirdDesk.init()) {
      ScooberLog.d("Chat", "Server", ACTION, "SDK initialized")
      event = DeskInitialized
    } else {
      ScooberLog.e("Chat", "Server", ACTION, "SDK initialization error")
      event = DeskInitializationError
    }
    return event
  }

  fun markChannelMessagesAsRead(groupChannel: GroupChannel) {
    sendBirdManagerHelperUtils.markChannelMessagesAsRead(groupChannel)
  }

  /**
   * The flow emits a single outcome event and then waits in awaitClose until the collector
   * cancels.
   */
  @ExperimentalCoroutinesApi
  fun sendMessage(
    ticket: Ticket,
    message: String
  ): Flow<DeskEvent> {
    return callbackFlow {
      // An unconnected state is reported as a DeskConnectionError event here, unlike the suspend
      // methods, which throw.
      if (!SendbirdConnection.isConnected()) {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG unable to send a message: not connected to Sendbird")
        val result = trySend(DeskConnectionError)
        if (result.isFailure) {
          ScooberLog.wtf("Chat", "Server", ACTION, "$DESK_TAG Unable to emit sendMessage() event", result.exceptionOrNull())
        }
        // The early return needs its own awaitClose so the flow stays open and ends the same way
        // as the connected path.
        awaitClose { ScooberLog.i("Chat", "Server", ACTION, "$DESK_TAG sendMessage() flow ended") }
        return@callbackFlow
      }
      // The send callback only runs when ticket.C() is non-null; otherwise the elvis branch below
      // emits DeskTicketMessageSentError right away.
      ticket.C()?.u0(message) { _, e ->
        val event: DeskEvent
        if (e == null) {
          ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG ticket message sent: $message")
          // The event carries the same Ticket instance that was passed in, not a refreshed copy.
          event = DeskTicketMessageSent(ticket)
        } else {
          ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG ticket message send failed", e)
          event = DeskTicketMessageSentError
        }
        val result = trySend(event)
        if (result.isFailure) {
          ScooberLog.wtf("Chat", "Server", ACTION, "$DESK_TAG Unable to emit sendMessage() event", result.exceptionOrNull())
        }
      } ?: run {
        ScooberLog.wtf("Chat", "Server", ACTION, "$DESK_TAG ticket channel is null")
        val result = trySend(DeskTicketMessageSentError)
        if (result.isFailure) {
          ScooberLog.wtf("Chat", "Server", ACTION, "$DESK_TAG Unable to emit sendMessage() event", result.exceptionOrNull())
        }
      }

      awaitClose { ScooberLog.i("Chat", "Server", ACTION, "$DESK_TAG sendMessage() flow ended") }
    }
  }

  /**
   * Example: 2 open and 3 closed tickets are sorted together by sortByLastUpdate; if one has a
   * null C(), 4 mapped tickets remain and hasNext passes through unchanged.
   */
  private fun aggregateTickets(openTickets: List<Ticket>, closedTickets: List<Ticket>, hasNext: Boolean): DeskAllTickets {
    val sortedTickets: List<Ticket> = (openTickets + closedTickets).sortByLastUpdate()
    // Dropping tickets with a null C() also drops every ticket whose null C() would make
    // sendMessage fail.
    val tickets = sortedTickets.filter { it.C() != null }.map { ticketMapper.map(it) }
    return DeskAllTickets(tickets, hasNext)
  }

  /**
   * Like getOpenTicket, it resumes with an event when connected and throws otherwise; tokenData is
   * passed on to the SDK as is.
   */
  private suspend fun getClosedTicket(tokenData: Int): DeskEvent {
    return suspendCoroutine { continuation ->
      if (SendbirdConnection.isConnected()) {
        setCloseTicketEvent(tokenData, continuation)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG unable to get closed tickets: not connected to Sendbird")
        continuation.resumeWithException(Exception("$DESK_TAG unable to get closed tickets: not connected to Sendbird"))
      }
    }
  }

  private suspend fun getOpenTicket(tokenData: Int): DeskEvent {
    return suspendCoroutine { continuation ->
      if (SendbirdConnection.isConnected()) {
        setOpenTicketEvent(tokenData, continuation)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, " $DESK_TAG unable to get open tickets: not connected to Sendbird")
        continuation.resumeWithException(Exception(" $DESK_TAG unable to get open tickets: not connected to Sendbird"))
      }
    }
  }

  /**
   * Sends into the ProducerScope of authenticate's callbackFlow, so it must be called from inside
   * that flow's builder.
   */
  private fun setAuthenticationEvent(scope: ProducerScope<DeskEvent>, data: SendbirdTokenData) {
    SendBirdDesk.authenticate(data.userId, data.sendbirdAccessToken) { e ->
      val event: DeskEvent
      if (e == null) {
        ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG authenticated")
        event = DeskAuthenticated
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG authentication error", e)
        event = DeskAuthenticationError
      }
      val result = scope.trySend(event)
      if (result.isFailure) {
        ScooberLog.wtf("Chat", "Server", ACTION, "$DESK_TAG Unable to authentication", result.exceptionOrNull())
      }
    }
  }

  /**
   * The callback resumes the continuation exactly once in both branches; a second resume would
   * throw IllegalStateException.
   */
  private fun setCloseTicketEvent(tokenData: Int, continuation: Continuation<DeskEvent>) {
    Ticket.E(tokenData) { tickets, hasNext, e ->
      val event: DeskEvent
      if (e == null) {
        ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG closed tickets fetched")
        // A null ticket list with no error becomes an empty list, so aggregateTickets never
        // receives null.
        event = DeskClosedTickets(tickets ?: emptyList(), hasNext)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG closed tickets fetch failed", e)
        event = DeskClosedTicketsFetchError
      }
      continuation.resume(event)
    }
  }

  private fun setCreateTicketEvent(
    title: String,
    description: String,
    params: Ticket.g_2,
    continuation: Continuation<DeskEvent>
  ) {
    // Success requires both a null error and a non-null ticket; a null ticket without an error is
    // still reported as DeskTicketCreationError.
    Ticket.z(title, description, params) { ticket, e ->
      val event: DeskEvent = if (e == null && ticket != null) {
        // The value of ticket.H() is used only in this log line.
        ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG created ticket with ID:${ticket.H()}")
        DeskTicketCreated(ticket)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG create ticket failed", e)
        DeskTicketCreationError
      }
      continuation.resume(event)
    }
  }

  private fun setMessageHistoryEvent(groupChannel: GroupChannel, continuation: Continuation<DeskEvent>) {
    // Non-reverse order with an inclusive anchor and a type filter of ALL; every message type is
    // requested, and display filtering happens afterwards in the callback.
    val params = MessageListParams().apply {
      isReverse = MESSAGE_HISTORY_IS_REVERSE
      isInclusive = MESSAGE_HISTORY_IS_INCLUSIVE
      resultSize = MESSAGE_HISTORY_RESULT_SIZE
      messageType = MESSAGE_HISTORY_MESSAGE_TYPE
    }

    groupChannel.getMessagesByTimestamp(MESSAGE_HISTORY_START_TIMESTAMP, params) { messages, e ->
      val event: DeskEvent
      if (e == null) {
        // A null message list becomes empty, and messages that fail isDisplayable are dropped, so
        // the count logged here can be below the number returned by the SDK.
        val filteredMessages = messages.orEmpty().filter { it.isDisplayable() }
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG ticket message history fetched, messages count ${filteredMessages.size}")
        event = DeskTicketMessageHistory(filteredMessages)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG get ticket message history failed", e)
        event = DeskTicketMessageHistoryFetchError
      }
      continuation.resume(event)
    }
  }

  /**
   * Mirrors setCloseTicketEvent but wraps the result as DeskOpenTickets or
   * DeskOpenTicketsFetchError, which getAllTickets tells apart by type.
   */
  private fun setOpenTicketEvent(tokenData: Int, continuation: Continuation<DeskEvent>) {
    Ticket.I(tokenData) { tickets, hasNext, e ->
      val event: DeskEvent
      if (e == null) {
        ScooberLog.d("Chat", "Server", ACTION, "$DESK_TAG open tickets fetched")
        event = DeskOpenTickets(tickets ?: emptyList(), hasNext)
      } else {
        ScooberLog.e("Chat", "Server", ACTION, "$DESK_TAG open tickets fetch failed", e)
        event = DeskOpenTicketsFetchError
      }
      continuation.resume(event)
    }
  }
}
