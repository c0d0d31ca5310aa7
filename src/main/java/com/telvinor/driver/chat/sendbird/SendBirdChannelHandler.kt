package com.telvinor.driver.chat.sendbird

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import com.telvinor.driver.chat.sendbird.desk.ChannelUpdateEvent
import com.telvinor.driver.chat.sendbird.desk.history.isClosedMessage
import com.telvinor.driver.chat.sendbird.desk.history.isProactiveMessage
import com.telvinor.driver.chat.sendbird.notifier.UnreadMessagesNotifier
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Listens to the SDK's channel events and hands them on as ChannelUpdateEvents; it also keeps the
 * unread total up to date when a message arrives or a fetch is requested.
 */
@Singleton
class SendBirdChannelHandler @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val unreadMessagesNotifier: UnreadMessagesNotifier,
) {
    private val channelUpdatesFlow = MutableSharedFlow<ChannelUpdateEvent>(extraBufferCapacity = EVENT_BUFFER)

    init {
        SendbirdChat.addChannelHandler(HANDLER_ID, object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
                val event = if (message.isProactiveMessage()) {
                    ChannelUpdateEvent.ProactiveMessageEvent(channel)
                } else {
                    ChannelUpdateEvent.NewMessageEvent(channel, message, message.isClosedMessage())
                }
                emit(event)
                fetchTotalUnreadMessageCount()
            }

            override fun onChannelChanged(channel: BaseChannel) {
                emit(ChannelUpdateEvent.TicketUpdateEvent(channel))
            }
        })
        appCoroutineScope.launch {
            unreadMessagesNotifier.fetchUnreadCountsRequests.collect { fetchTotalUnreadMessageCount() }
        }
    }

    fun getChannelUpdatesFlowCollector(): SharedFlow<ChannelUpdateEvent> = channelUpdatesFlow.asSharedFlow()

    private fun emit(event: ChannelUpdateEvent) {
        appCoroutineScope.launch(coroutineContextProvider.main) { channelUpdatesFlow.emit(event) }
    }

    private fun fetchTotalUnreadMessageCount() {
        if (!SendbirdConnection.isConnected()) return
        SendbirdChat.getTotalUnreadMessageCount { count, e ->
            if (e == null) {
                unreadMessagesNotifier.totalUnreadMessagesCount = count
            } else {
                ScooberLog.e("Chat", "Server", ACTION, "Unable to fetch the unread messages count", e)
            }
        }
    }

    private companion object {
        const val ACTION = "SendBirdChannelHandler"
        const val HANDLER_ID = "SendBirdChannelHandler"
        const val EVENT_BUFFER = 16
    }
}
