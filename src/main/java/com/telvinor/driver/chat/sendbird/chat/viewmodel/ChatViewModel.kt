package com.telvinor.driver.chat.sendbird.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.chat.sendbird.chat.ChatManagerFacade
import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent
import com.telvinor.driver.chat.sendbird.chat.model.ChatLiveEvent
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.CoroutineContextProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Opens the announcement channel for the chat screen and marks its messages read.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatManager: ChatManagerFacade,
    private val unreadMessagesNotifier: UnreadMessagesNotifier,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {

    private val chatLiveEventData = ActiveLiveEvent<ChatLiveEvent>()
    val chatLiveEvent: LiveData<ChatLiveEvent> = chatLiveEventData

    // Runs posted to the main thread: the screen asks from onCreate, and its ActiveLiveEvent drops what is set
    // before the screen has started (the answer can come back at once, without suspending).
    fun openAnnouncementChannel() {
        viewModelScope.launch(coroutineContextProvider.main) {
            chatLiveEventData.value = ChatLiveEvent.ShowProgress(true)
            val event = chatManager.getAnnouncementChannel()
            chatLiveEventData.value = ChatLiveEvent.ShowProgress(false)
            chatLiveEventData.value = when (event) {
                is ChatEvent.ChannelReceived -> ChatLiveEvent.ShowChat(event.groupChannel.url)
                is ChatEvent.ConnectionError -> ChatLiveEvent.ShowErrorNoConnection
                else -> ChatLiveEvent.ShowErrorSomethingWentWrong
            }
        }
    }

    fun markMessagesInCurrentChannelAsRead() {
        viewModelScope.launch(coroutineContextProvider.io) {
            chatManager.markMessagesInCurrentChannelAsRead()
            unreadMessagesNotifier.notifyListenersToFetchUpdatedUnreadCounts()
        }
    }
}
