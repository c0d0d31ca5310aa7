package com.telvinor.driver.chat.sendbird.chat

import com.sendbird.android.channel.GroupChannel
import com.telvinor.driver.chat.sendbird.SendBirdChannelHandler
import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sendbird chat manager: token, init, connection and the announcement channel, which it keeps as the
 * current channel.
 */
@Singleton
class ChatManager @Inject constructor(
    private val chatManagerHelper: ChatManagerHelper,
    private val sendBirdChannelHandler: SendBirdChannelHandler,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ChatManagerFacade {

    @Volatile
    private var currentChannel: GroupChannel? = null

    override suspend fun getAnnouncementChannel(): ChatEvent = withContext(coroutineContextProvider.io) {
        when (val token = chatManagerHelper.getSendbirdToken()) {
            is Result.Error -> {
                ScooberLog.e("Chat", "Server", ACTION, "Sendbird fetch token error", token.error)
                ChatEvent.SendbirdTokenFetchedError
            }
            is Result.Success -> {
                val initialized = chatManagerHelper.init(token.data)
                val connected = if (initialized == ChatEvent.Initialized) chatManagerHelper.connect(token.data) else initialized
                val event = if (connected == ChatEvent.Connected) chatManagerHelper.getAnnouncementChannel() else connected
                if (event is ChatEvent.ChannelReceived) currentChannel = event.groupChannel
                event
            }
        }
    }

    override suspend fun markMessagesInCurrentChannelAsRead() {
        currentChannel?.let { chatManagerHelper.markChannelMessagesAsRead(it) }
    }

    private companion object {
        const val ACTION = "ChatManager"
    }
}
