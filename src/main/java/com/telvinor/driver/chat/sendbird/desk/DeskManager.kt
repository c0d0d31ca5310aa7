/*
 * Exposes Sendbird Desk operations by calling DeskManagerHelper and turning the results into
 * DeskEvent values. Authentication and connection are flows that first get a Sendbird token from
 * the inherited SendbirdTokenManager and then pass it to the helper. Most other operations run the
 * helper on the IO context through executeTask. They return the helper's event on Result.Success;
 * on Result.Error they log it and return a dedicated error event. Channel updates come straight
 * from SendBirdChannelHandler.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.android.channel.GroupChannel
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler
import com.telvinor.driver.chat.sendbird.SendbirdTokenManager
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdTokenData
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.executeTask
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sendbird desk chat manager
 */
@Singleton
class DeskManager @Inject constructor(
    private val deskManagerHelper: DeskManagerHelper,
    private val sendBirdChannelHandler: SendBirdChannelHandler,
    sendbirdAccessTokenUseCase: SendbirdAccessTokenUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : SendbirdTokenManager(sendbirdAccessTokenUseCase), DeskManagerFacade {

    /**
     * Runs the token step on each collection; the events come from the helper's authenticate flow.
     */
    override fun authenticate(): Flow<DeskEvent> =
        requireToken(deskManagerHelper::authenticate)

    override fun connect(): Flow<DeskEvent> =
        requireToken(deskManagerHelper::connect)

    /**
     * A failure here becomes DeskTicketCreationError, so callers get an event and no exception.
     */
    override suspend fun createTicket(
        title: String,
        userName: String,
        priority: Ticket.g_2,
    ): DeskEvent = when (val result = executeTask(coroutineContextProvider.io) {
        // The userName argument is passed as the description and the priority as params.
        deskManagerHelper.createTicket(
            title = title,
            description = userName,
            params = priority
        )
    }) {
        is Result.Success -> result.data
        is Result.Error -> {
            ScooberLog.e("Chat", "Server", ACTION, "Sendbird Desk create ticket failed", result.error)
            DeskEvent.DeskTicketCreationError
        }
    }

    /**
     * The offset is passed unchanged to the helper for paging; a failure becomes
     * DeskAllTicketsFetchError.
     */
    override suspend fun getAllTickets(
        offset: Int,
    ): DeskEvent = when (val result = executeTask(coroutineContextProvider.io) {
        deskManagerHelper.getAllTickets(offset)
    }) {
        is Result.Success -> result.data
        is Result.Error -> {
            ScooberLog.e("Chat", "Server", ACTION, "Sendbird Desk unable to fetch tickets", result.error)
            DeskEvent.DeskAllTicketsFetchError
        }
    }

    /**
     * Returns the handler's SharedFlow as is, with no IO dispatch or error mapping.
     */
    override suspend fun getChannelUpdatesFlow(): SharedFlow<ChannelUpdateEvent> =
        sendBirdChannelHandler.getChannelUpdatesFlowCollector()

    override suspend fun getMessageHistory(
        channel: GroupChannel
    ): DeskEvent =
        when (val result = executeTask(coroutineContextProvider.io) {
            deskManagerHelper.getMessageHistory(channel)
        }) {
            is Result.Success -> result.data
            is Result.Error -> {
                ScooberLog.e("Chat", "Server", ACTION,
                    "Sendbird Desk get ticket message history failed", result.error)
                DeskEvent.DeskTicketMessageHistoryFetchError
            }
        }

    override suspend fun getTicketByChannelUrl(
        channelURL: String
    ): DeskEvent = when (val result = executeTask(coroutineContextProvider.io) {
        deskManagerHelper.getTicketFromUrl(channelURL)
    }) {
        is Result.Success -> result.data
        is Result.Error -> {
            ScooberLog.e(
                "Chat", "Server", ACTION,
                "Sendbird Desk get ticket from URL failed", result.error
            )
            DeskEvent.DeskTicketFetchedError
        }
    }

    /**
     * Refreshes only after a successful fetch. If getTicketByChannelUrl returns
     * DeskTicketFetchedError, that event is returned unchanged and getRefreshedTicket is never
     * called.
     */
    override suspend fun getUpdatedTicketFromUrl(url: String): DeskEvent =
        getTicketByChannelUrl(url).let {
            if (it is DeskEvent.DeskTicketFetched) {
                deskManagerHelper.getRefreshedTicket(it.ticket)
            } else it
        }

    /**
     * A failed SDK start becomes DeskInitializationError.
     */
    override suspend fun init(): DeskEvent =
        when (val result = executeTask(coroutineContextProvider.io) {
            deskManagerHelper.initDeskSDK()
        }) {
            is Result.Success -> result.data
            is Result.Error -> {
                ScooberLog.e("Chat", "Server", ACTION,
                    "Sendbird Desk SDK initialization", result.error)
                DeskEvent.DeskInitializationError
            }
        }

    /**
     * Any Result from executeTask is discarded, so a failure here is neither logged nor reported
     * to the caller.
     */
    override suspend fun markChannelMessagesAsRead(
        groupChannel: GroupChannel
    ) {
        executeTask(coroutineContextProvider.io) {
            deskManagerHelper.markChannelMessagesAsRead(groupChannel)
        }
    }

    /**
     * Unlike the other calls, this skips executeTask, so it runs in the caller's coroutine context
     * and returns the helper's result unmapped.
     */
    @ExperimentalCoroutinesApi
    override suspend fun sendMessage(
        ticket: Ticket,
        message: String,
    ) = deskManagerHelper.sendMessage(ticket, message)

    /**
     * The flow builder makes this a cold flow, so the token is fetched again each time the flow is
     * collected. On success it forwards every event of the token-using flow; on failure it emits
     * only SendbirdTokenFetchedError and completes.
     */
    private fun requireToken(
        getChatEventWithToken: suspend (SendbirdTokenData) -> Flow<DeskEvent>
    ): Flow<DeskEvent> = flow {
        when (val result = getSendbirdToken()) {
            is Result.Success -> emitAll(getChatEventWithToken(result.data))
            is Result.Error -> {
                ScooberLog.e("Chat", "Server", ACTION, "Sendbird Desk fetch Sendbird token error", result.error)
                emit(DeskEvent.SendbirdTokenFetchedError)
            }
        }
    }

    companion object {
        /**
         * The action label passed to every ScooberLog.e call in this class.
         */
        private const val ACTION = "DeskManager"
        private const val DESK_TAG = "Sendbird Desk"
    }
}
