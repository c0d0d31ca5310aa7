/*
 * Runs a support chat screen: it connects to the desk service, authenticates, and then publishes
 * through shared flows whether the message input should be enabled, based on whether the channel's
 * ticket is closed. Events from connect and authenticate both pass through handleDeskEvent.
 * Initialized leads to connect, connected leads to authenticate, and authenticated leads to a
 * status check followed by watching channel updates. Separately, init starts watching new messages
 * on this channel to drive the ticket-closed dialog. The ticket cached in currentTicket is reused
 * when tracking analytics.
 */
package com.telvinor.driver.chat.sendbird.uikit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sendbird.desk.android.Ticket
import com.sendbird.uikit.vm.ChannelViewModel
import com.telvinor.driver.chat.sendbird.LiveSupportTrackingHelper
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils
import com.telvinor.driver.chat.sendbird.SendbirdConnection
import com.telvinor.driver.chat.sendbird.chat.imported.CustomMessageType
import com.telvinor.driver.chat.sendbird.desk.ChannelUpdateEvent
import com.telvinor.driver.chat.sendbird.desk.DeskEvent
import com.telvinor.driver.chat.sendbird.desk.DeskManagerFacade
import com.telvinor.driver.chat.sendbird.desk.MessageStatus
import com.telvinor.driver.chat.sendbird.desk.getSafeMessageStatus
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.analytics.LiveSupportEvent
import com.telvinor.driver.commons.analytics.LiveSupportScreen
import com.telvinor.driver.commons.logging.ScooberLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.MessageListParams
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ConversationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendBirdUtils: SendBirdManagerHelperUtils,
    private val deskManager: DeskManagerFacade,
    private val liveSupportTrackingHelper: LiveSupportTrackingHelper,
    private val coroutineContextProvider: CoroutineContextProvider
) : ChannelViewModel(
    savedStateHandle.get<String>("KEY_CHANNEL_URL") ?: "",
    null
) {
    /**
     * Last ticket written by fetchAndSaveTicket; trackEvent reads it first and fetches only when
     * it is null.
     */
    private var currentTicket: Ticket? = null
    /**
     * Coroutine started by the latest authenticated handling; it is cancelled before being
     * replaced so that stale channel observers stop.
     */
    private var channelChangesJob: Job? = null

    /**
     * Default MutableSharedFlow has no replay and no buffer: emit suspends until every current
     * subscriber takes the value, and values emitted while nobody collects are lost.
     */
    private val inputFieldEnabledStatusFlow = MutableSharedFlow<Boolean>()
    val isInputFieldEnabledFlow  : SharedFlow<Boolean> = inputFieldEnabledStatusFlow.asSharedFlow()
    private val _displayTicketClosedDialogMutableFlow = MutableSharedFlow<Boolean>()
    val displayTicketClosedDialogFlow: SharedFlow<Boolean> = _displayTicketClosedDialogMutableFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            observeMessages()
        }
    }

    /**
     * Each event from the connect flow is routed back through handleDeskEvent, which may launch
     * further coroutines such as authentication.
     */
    private fun connect() {
        ScooberLog.i("Chat", "Server", ACTION, "connecting")

        viewModelScope.launch {
            deskManager.connect().collect {
                handleDeskEvent(it)
            }

        }
    }



    /**
     * Returns null both when the lookup yields no fetched-ticket event and when it throws SendbirdException. In
     * the first case currentTicket is overwritten with null; in the second it keeps its previous
     * value.
     */
    private suspend fun fetchAndSaveTicket(): Ticket? {
        try {
            val ticket = when(val event = sendBirdUtils.getTicketFromUrl(channelUrl)){
                is DeskEvent.DeskTicketFetched -> event.ticket
                else -> {
                    ScooberLog.e("Chat", "Server", ACTION, "Unable to fetch Ticket")
                    null
                }
            }
            currentTicket = ticket
            return ticket
        } catch (e: SendbirdException) {
            ScooberLog.wtf("Chat", "Server", ACTION, "Unable to fetch Ticket", e)
        }
        return null
    }

    /**
     * If the lookup throws or yields another event type, nothing is emitted here, so the input
     * keeps its previous state until channel updates arrive.
     */
    private fun handleDeskAuthenticated() {
        channelChangesJob?.cancel()
        channelChangesJob = viewModelScope.launch {
            if (!SendbirdConnection.isConnected()){
                inputFieldEnabledStatusFlow.emit(false)
            }
            else{
                val ticket = try {
                    sendBirdUtils.getTicketFromUrl(channelUrl)
                } catch (e: SendbirdException) {
                    ScooberLog.wtf("Chat", "Server", ACTION, "Unable to fetch Ticket", e)
                    null
                }
                if(ticket is DeskEvent.DeskTicketFetched){
                    inputFieldEnabledStatusFlow.emit(ticket.ticket.getSafeMessageStatus() != MessageStatus.CLOSED)
                }
            }
            // only observe ticket change after desk authentication
            observeChannelChanges()
        }
    }

    /**
     * Authentication events go back through handleDeskEvent, so a DeskAuthenticated event here
     * triggers handleDeskAuthenticated.
     */
    private fun handleDeskConnected() {
        ScooberLog.i("Chat", "Server", ACTION, "connected")

        viewModelScope.launch {
            deskManager.authenticate().collect {

                handleDeskEvent(it)
            }
        }
    }

    /**
     * Only the three lifecycle events cause work; any other desk event is just logged.
     */
    private fun handleDeskEvent(deskEvent: DeskEvent){
        when (deskEvent){
            is DeskEvent.DeskInitialized -> connect()
            is DeskEvent.DeskConnected -> handleDeskConnected()
            is DeskEvent.DeskAuthenticated -> handleDeskAuthenticated()
            else -> ScooberLog.d("Chat", "Server", ACTION, "omitting event $deskEvent")
        }
    }


    /**
     * Returns true when no ticket can be fetched, so the input stays enabled. Only a fetched
     * ticket whose status is CLOSED gives false.
     */
    private suspend fun isTicketNotClosed() : Boolean {
        val ticket = fetchAndSaveTicket()
        if(ticket == null){
            ScooberLog.e("Chat", "Server", ACTION, "Unable to fetch Ticket")
            return true
        }
        return ticket.getSafeMessageStatus() != MessageStatus.CLOSED
    }


    /**
     * Collection never completes on its own, so this suspends its caller until its job is
     * cancelled. handleDeskAuthenticated cancels the previous job, so one collector runs at a time.
     */
    private suspend fun observeChannelChanges() {
        // Every channel update triggers a fresh ticket fetch, and its open/closed result is
        // emitted straight into the input-enabled flow.
        onChannelUpdated().asFlow().map {
            return@map isTicketNotClosed()
        }.collect(inputFieldEnabledStatusFlow)
    }

    private suspend fun observeMessages() {
        // Keeps only new-message events for this channel and maps each to whether it is a closing
        // message. distinctUntilChanged passes only changes, so the inputs false, false, true emit
        // false and then true.
        deskManager.getChannelUpdatesFlow()
            .filter { channelUrl == it.channel.X() && it is ChannelUpdateEvent.NewMessageEvent}
            .map {
                (it as? ChannelUpdateEvent.NewMessageEvent)?.isClosingMessage ?: false
            }.distinctUntilChanged().collect {
                _displayTicketClosedDialogMutableFlow.emit(it)
                // Re-checks the ticket after each change so the input state follows the dialog.
                inputFieldEnabledStatusFlow.emit(isTicketNotClosed())
            }
    }

    /**
     * Builds a one-element list holding the value of CustomMessageType.NONE and passes it into the
     * superclass's params before returning them.
     */
    override fun createMessageListParams(): MessageListParams {
        val params = super.createMessageListParams()
        val types = arrayListOf<String>()
        types.add(CustomMessageType.NONE.value)

        params.m(types)
        return params
    }

    /**
     * Acts only when the channel is closed. It waits TRANSITION_DELAY and then disables input. An
     * open channel triggers nothing, and it never re-enables the input.
     */
    fun disableInputFieldForCloseChannel(isChannelOpen: Boolean) {
        if (!isChannelOpen) {
            viewModelScope.launch {
                delay(TRANSITION_DELAY)
                inputFieldEnabledStatusFlow.emit(false)
            }
        }
    }

    /**
     * When already connected, it skips connect and authenticate and goes straight to the ticket
     * check and channel observation.
     */
    fun onResume() {
        viewModelScope.launch {
            if (SendbirdConnection.isConnected()) {
                handleDeskAuthenticated()
            } else {
                connect()
            }
        }
    }

    fun trackEvent(liveSupportEvent: LiveSupportEvent, componentAction: String? = null) {
        // Runs on the io context. If both the cache and the fetch give null, the priority is
        // tracked as null.
        viewModelScope.launch(coroutineContextProvider.io) {
            val ticket = currentTicket ?: fetchAndSaveTicket()
            liveSupportTrackingHelper.trackLiveSupportEvent(
                LiveSupportScreen.CONVERSATION,
                liveSupportEvent,
                ticketPriority = ticket?.H(),
                componentAction = componentAction
            )
        }
    }

    companion object {
        private const val ACTION = "ConversationViewModel"
        /**
         * Milliseconds, as passed to delay.
         */
        private const val TRANSITION_DELAY = 200L
    }
}
