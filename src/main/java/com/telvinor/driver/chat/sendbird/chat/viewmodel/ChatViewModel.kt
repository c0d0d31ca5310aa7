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

    fun openAnnouncementChannel() {
        viewModelScope.launch {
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
