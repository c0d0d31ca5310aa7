package com.telvinor.driver.chat.sendbird.desk

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.sendbird.android.channel.BaseChannel
import com.sendbird.desk.android.Ticket
import com.telvinor.driver.chat.sendbird.SendbirdConnection
import com.telvinor.driver.chat.sendbird.chat.ConversationState
import com.telvinor.driver.chat.sendbird.chat.ConversationUIState
import com.telvinor.driver.chat.sendbird.desk.history.BaseMessageToConversationMapper
import com.telvinor.driver.chat.sendbird.desk.ticketlist.PositionAndOffset
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketListUIState
import com.telvinor.driver.chat.sendbird.desk.ticketlist.TicketsPagingSource
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.sendbird.android.message.BaseMessage
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Drives both the ticket list and the open conversation from desk events, keeping screen state in
 * Compose state holders that only this class writes.
 */
@HiltViewModel
internal class DeskViewModel @Inject constructor(
    private val deskManager: DeskManagerFacade,
    private val preferencesManager: PreferencesManager,
    private val messageMapper: BaseMessageToConversationMapper,
    private val unreadMessagesNotifier: UnreadMessagesNotifier
) : ViewModel() {

    private companion object {
        private const val CHAT_USERNAME = "Courier"
        private const val CHAT_TITLE = "Courier Chat"
        private const val PAGE_SIZE_TICKET_LIST = 10
        private const val JUMP_THRESHOLD_TICKET_LIST = 30
        private const val AFTER_TICKET_CREATION_DELAY = 600L
        private const val ACTION = "SendbirdDeskVM"
    }

    private var channelUpdatesFlow: Flow<ChannelUpdateEvent>? = null

    private val defaultTicketListUIState: TicketListUIState = TicketListUIState.ShowLoading
    private val defaultConversationUiState: ConversationUIState = ConversationUIState.ShowLoading

    private val ticketListUIStateHolder =
            mutableStateOf<TicketListUIState>(defaultTicketListUIState)
    private val conversationUIStateHolder =
            mutableStateOf<ConversationUIState>(defaultConversationUiState)
    private val currentTicketIsClosedHolder = mutableStateOf(false)
    var lastScrollPositionAndOffset = mutableStateOf(PositionAndOffset())
        private set
    private val currentChannelHolder = mutableStateOf("")
    private var currentChannel
        get() = currentChannelHolder.value
        set(currentChannel) {
            currentChannelHolder.value = currentChannel
        }

    private var currentConversations = mutableListOf<DisplayableMessage>()

    internal fun acknowledgeTicketClosedDialog() {
        toggleTicketCloseDialogDisplay(false)
    }

    private suspend fun createTicket(): DeskEvent {
        return deskManager.createTicket(getTicketTitle(), CHAT_USERNAME, Ticket.g_2.MEDIUM)
    }

    /**
     * With resetScroll, the saved scroll position is cleared and the flag is passed on to
     * RenderTickets.
     */
    private fun fetchAllTickets(resetScroll: Boolean = false) {
        if (resetScroll) updateScrollPosition(PositionAndOffset())
        ticketListUIState = TicketListUIState.RenderTickets(resetScroll)
    }

    private suspend fun getMessageHistory() {
        val fetchTicketFromUrlResult = getTicketFromUrl(currentChannel)

        val deskEvent = when (fetchTicketFromUrlResult) {
            is DeskEvent.DeskTicketFetched -> {
                val ticketChannel = fetchTicketFromUrlResult.ticket.C()
                // A fetched ticket without a channel is reported as a fetch error.
                if (ticketChannel == null) DeskEvent.DeskTicketFetchedError
                else {
                    updateCurrentTicketStatus(fetchTicketFromUrlResult.ticket.isClosed())
                    deskManager.getMessageHistory(ticketChannel)
                }
            }
            else -> fetchTicketFromUrlResult
        }

        // Handled in conversation context, so failures show on the conversation screen.
        handleDeskEvent(deskEvent, true)
    }

    private suspend fun getTicketFromUrl(channelUrl: String): DeskEvent {
        return deskManager.getTicketByChannelUrl(channelUrl)
    }

    private fun getTicketTitle(): String {
        // For example, "nl" gives "Courier Chat (NL)". With no stored code, the template inserts
        // the text null.
        val countryCode = preferencesManager.countryCode?.uppercase()
        return "$CHAT_TITLE ($countryCode)"
    }

    private fun handleDeskAuthenticated(onTicketHistoryResume: Boolean) {
        viewModelScope.launch { onDeskAuthenticated(onTicketHistoryResume) }
    }

    private fun handleDeskConnected(onTicketHistory: Boolean) {
        ScooberLog.d("Chat", "Server", ACTION, "connected")
        viewModelScope.launch {
            deskManager.authenticate().collect { event -> handleDeskEvent(event, onTicketHistory) }
        }
    }

    /**
     * onTicketHistory decides which screen an error goes to: true sends it to the conversation
     * state, false to the ticket list. Events from ticket updates and sends use the default false.
     */
    private fun handleDeskEvent(event: DeskEvent, onTicketHistory: Boolean = false) {
        when (event) {
            is DeskEvent.DeskInitialized -> handleDeskInitialized()
            is DeskEvent.DeskConnected -> handleDeskConnected(onTicketHistory)
            is DeskEvent.DeskAuthenticated -> handleDeskAuthenticated(onTicketHistory)
            is DeskEvent.DeskUpdateTicket -> handleTicketUpdated()
            is DeskEvent.DeskTicketMessageSent -> handleMessageSent(event.ticket)
            is DeskEvent.DeskTicketMessageHistory -> handleHistoryFetched(event.messages)
            is DeskEvent.DeskConnectionError -> handleError(onTicketHistory, connectionError = true)
            is DeskEvent.EmptyDeskTicketFetched -> {}
            else -> handleError(onTicketHistory)
        }
    }

    private fun handleDeskInitialized() {
        connect()
    }

    private fun handleDeskUpdateEvents(event: ChannelUpdateEvent) {
        ScooberLog.d("Chat", "Server", ACTION, "handleDeskUpdateEvents event: $event")
        // Events from non-desk channels are dropped. Events other than new or proactive messages
        // refresh the ticket by channel URL.
        if (event.channel.isDeskChannel()) {
            if (event is ChannelUpdateEvent.NewMessageEvent) {
                handleNewMessage(event.message, event.isClosingMessage)
            } else if(event is ChannelUpdateEvent.ProactiveMessageEvent){
                handleProactiveEvent(event.channel)
            } else  handleTicketUpdate(event.channel.url)

        }
    }

    private fun handleError(conversation: Boolean = false, connectionError: Boolean = false) {
        if (conversation) {
            conversationUIState = if (connectionError) {
                ConversationUIState.ShowConnectionError
            } else {
                ConversationUIState.ShowGeneralError
            }
        } else {
            ticketListUIState = if (connectionError) {
                TicketListUIState.ShowConnectionError
            } else {
                TicketListUIState.ShowGeneralError
            }
        }
    }

    private fun handleHistoryFetched(list: List<BaseMessage>) {
        // Replaces the list with a new instance, so later additions build on the fetched history.
        currentConversations = list.map { messageMapper.map(it) }.toMutableList()
        conversationUIState = ConversationUIState.RenderConversations(
            conversationState = ConversationState(currentConversations)
        )
    }

    private fun handleMessageSent(ticket: Ticket) {
        // Throws if the ticket has no channel or the channel has no last message.
        val newMessage = requireNotNull(ticket.C()?.lastMessage)
        currentConversations.add(messageMapper.map(newMessage))
        conversationUIState = ConversationUIState.RenderConversations(
            ConversationState(currentConversations)
        )
    }

    private fun handleNewMessage(message: BaseMessage, isClosingMessage: Boolean) {
        // Messages for any other channel are ignored. While no conversation is open,
        // currentChannel is empty.
        if (message.channelUrl != currentChannel) return
        updateConversations(messageMapper.map(message))
        // A closing message shows the dialog and marks the ticket closed. Any other message marks
        // it open, and the ticket is refreshed in both cases.
        if (isClosingMessage) handleTicketClosure()
        updateCurrentTicketStatus(isClosingMessage)
        handleTicketUpdate(currentChannel)
    }

    private fun handleNewTicketCreation() {
        // Clears the previous conversation so its messages and channel do not carry over into the
        // new ticket.
        resetCurrentConversationState()

        viewModelScope.launch {
            val createTicketEvent = createTicket()

            if (createTicketEvent !is DeskEvent.DeskTicketCreated) {
                handleDeskEvent(
                    createTicketEvent,
                    true
                )
                return@launch
            }
            val createdResponse = createTicketEvent.ticket
            // Must be set before getMessageHistory, which looks the ticket up by currentChannel.
            currentChannel = createdResponse.C().url

            // History is read 600 ms after creation rather than immediately.
            delay(AFTER_TICKET_CREATION_DELAY)
            getMessageHistory()
        }
    }

    private fun handleProactiveEvent(channel: BaseChannel){
        handleTicketUpdate(channel.url)
    }

    private fun handleTicketClosure() {
        toggleTicketCloseDialogDisplay(true)
    }

    private fun handleTicketUpdate(channelUrl: String?) {
        if(channelUrl == null) return
        viewModelScope.launch {
            val event = deskManager.getUpdatedTicketFromUrl(channelUrl)
            handleDeskEvent(event)
        }
    }

    private fun handleTicketUpdated() {
        fetchAllTickets(true)
    }

    /**
     * Does nothing if the ticket cannot be fetched or has no channel.
     */
    fun markChannelMessagesAsRead(channelUrl: String = currentChannel) {
        viewModelScope.launch {
            val getTicketFromUrlEvent = getTicketFromUrl(channelUrl)

            if (getTicketFromUrlEvent is DeskEvent.DeskTicketFetched) {
                val ticketChannel = getTicketFromUrlEvent.ticket.C()
                if (ticketChannel != null) {
                    deskManager.markChannelMessagesAsRead(ticketChannel)
                }
            }
        }
    }

    private fun observeTicketChannelUpdates() {
        // Prevents a second collector of the update flow.
        if (channelUpdatesFlow != null) return; // Already active

        viewModelScope.launch {
            channelUpdatesFlow = deskManager.getChannelUpdatesFlow()

            requireNotNull(channelUpdatesFlow).collect {
                handleDeskUpdateEvents(it)
            }
        }
    }

    /**
     * Outside the conversation, unread counts and the ticket list are refreshed. Inside it, an
     * empty channel means a new ticket is created; otherwise the history for the stored channel is
     * loaded.
     */
    private suspend fun onDeskAuthenticated(onTicketHistoryResume: Boolean) {
        if (!onTicketHistoryResume) {
            unreadMessagesNotifier.notifyListenersToFetchUpdatedUnreadCounts()
            fetchAllTickets()
        } else if (currentChannel.isEmpty()) {
            handleNewTicketCreation()
        } else {
            getMessageHistory()
        }
    }

    private fun resetCurrentConversationState() {
        currentConversations = mutableListOf()
        currentChannel = ""
        conversationUIState = defaultConversationUiState
    }

    /**
     * Only acts while conversations are rendered. In any other state the call is a no-op.
     */
    private fun toggleTicketCloseDialogDisplay(showClosingDialog: Boolean) {
        val currentState =
                (conversationUIState as? ConversationUIState.RenderConversations)?.conversationState
                        ?: return

        conversationUIState = ConversationUIState.RenderConversations(
            currentState.copy(showClosingDialog = showClosingDialog)
        )
    }

    private fun updateConversations(message: DisplayableMessage) {
        // Read the dialog flag before the state is replaced by the loading state
        val showClosing =
                (conversationUIState as? ConversationUIState.RenderConversations)?.conversationState?.showClosingDialog
                        ?: false
        // The new state wraps the same list instance that was just mutated, so it can compare
        // equal to the previous state and the assignment would not register. Passing through
        // ShowLoading first makes the value differ.
        conversationUIState = ConversationUIState.ShowLoading
        currentConversations.add(message)
        conversationUIState = ConversationUIState.RenderConversations(
            ConversationState(currentConversations, showClosingDialog = showClosing)
        )
    }

    fun connect(onTicketHistory: Boolean = false) {
        ScooberLog.d("Chat", "Server", ACTION, "connecting")
        viewModelScope.launch {
            deskManager.connect().collect { event -> handleDeskEvent(event, onTicketHistory) }
        }
    }

    fun init() {
        ticketListUIState = TicketListUIState.ShowLoading

        viewModelScope.launch {
            val event = deskManager.init()
            handleDeskEvent(event)
        }

        observeTicketChannelUpdates()
    }

    /**
     * Skips connecting when a connection already exists and goes straight to the authenticated
     * path in conversation context.
     */
    fun onTicketHistoryResume() {
        observeTicketChannelUpdates()
        viewModelScope.launch {
            if (SendbirdConnection.isConnected()) {
                onDeskAuthenticated(true)
            } else {
                deskManager.connect().collect { event -> handleDeskEvent(event, true) }
            }
        }
    }

    fun sendMessage(message: String) {
        // Re-renders at once, with the second ConversationState argument set to true, before the
        // ticket lookup finishes.
        conversationUIState =
                ConversationUIState.RenderConversations(
                    ConversationState(currentConversations, true)
                )

        viewModelScope.launch {
            val getTicketFromUrlEvent = getTicketFromUrl(currentChannel)

            if (getTicketFromUrlEvent is DeskEvent.DeskTicketFetched) {
                sendMessage(message, getTicketFromUrlEvent.ticket)
            } else {
                handleDeskEvent(getTicketFromUrlEvent)
            }
        }
    }

    private suspend fun sendMessage(message: String, ticket: Ticket) {
        deskManager.sendMessage(ticket, message)
                .collect { deskSendChatResponse -> handleDeskEvent(deskSendChatResponse) }
    }

    fun unsubscribeFromChannelUpdates() {
        channelUpdatesFlow = null
    }

    fun updateCurrentChannel(currentChannel: String) {
        this.currentChannel = currentChannel
    }

    fun updateCurrentTicketStatus(closed: Boolean) {
        currentTicketIsClosedHolder.value = closed
    }

    fun updateScrollPosition(scrollPositionAndOffset: PositionAndOffset) {
        lastScrollPositionAndOffset = mutableStateOf(scrollPositionAndOffset)
    }

    /**
     * Returns null on any creation failure and leaves currentChannel and the UI state unchanged.
     */
    suspend fun getNewTicketChannelUrl(): String? {
        val createTicketEvent = createTicket()
        return if (createTicketEvent is DeskEvent.DeskTicketCreated) {
            createTicketEvent.ticket.C().url
        } else null
    }

    /**
     * Loads tickets 10 per page without placeholders. A jump of more than 30 items triggers a
     * fresh load instead of paging through.
     */
    val ticketsPagerFlow = Pager(PagingConfig(
            pageSize = PAGE_SIZE_TICKET_LIST,
            enablePlaceholders = false,
            jumpThreshold = JUMP_THRESHOLD_TICKET_LIST
    )) {
        TicketsPagingSource(deskManager)
    }.flow

    var ticketListUIState by ticketListUIStateHolder
        private set
    var conversationUIState by conversationUIStateHolder
        private set
    var currentTicketIsClosed by currentTicketIsClosedHolder
        private set
}
