package com.telvinor.driver.chat.sendbird.chat

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.InitParams
import com.telvinor.driver.chat.sendbird.SendBirdManagerHelperUtils
import com.telvinor.driver.chat.sendbird.SendbirdConnection
import com.telvinor.driver.chat.sendbird.chat.model.ChatEvent
import com.telvinor.driver.chat.sendbird.initialisation.SendbirdTokenData
import com.telvinor.driver.chat.sendbird.usecase.SendbirdAccessTokenUseCase
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The Sendbird SDK steps of the chat, each turned into a ChatEvent.
 */
class ChatManagerHelper @Inject constructor(
    private val context: Context,
    private val sendBirdManagerHelperUtils: SendBirdManagerHelperUtils,
    private val sendbirdAccessTokenUseCase: SendbirdAccessTokenUseCase,
) {
    suspend fun getSendbirdToken(): Result<SendbirdTokenData> = sendbirdAccessTokenUseCase.execute(false)

    suspend fun init(tokenData: SendbirdTokenData): ChatEvent = suspendCoroutine { continuation ->
        SendbirdChat.init(InitParams(tokenData.sendbirdAppID, context, true), CoroutineInitResultHandler(continuation))
    }

    suspend fun connect(tokenData: SendbirdTokenData): ChatEvent = suspendCoroutine { continuation ->
        SendbirdChat.connectWithUserId(tokenData.userId, tokenData.sendbirdAccessToken) { _, e ->
            val event = when {
                e == null -> {
                    SendbirdConnection.setConnected()
                    ChatEvent.Connected
                }
                e.errorCode == INVALID_ACCESS_TOKEN_ERROR_CODE -> ChatEvent.TokenError(e)
                else -> ChatEvent.ConnectionError
            }
            if (e != null) ScooberLog.e("Chat", "Server", ACTION, "connection error", e)
            continuation.resume(event)
        }
    }

    suspend fun getAnnouncementChannel(): ChatEvent = suspendCoroutine { continuation ->
        val params = GroupChannelListQueryParams().apply { customTypesFilter = listOf(ANNOUNCEMENT_CHANNEL_TYPE) }
        GroupChannel.createMyGroupChannelListQuery(params).next { channels, e ->
            val channel = channels?.firstOrNull()
            if (e != null || channel == null) {
                ScooberLog.e("Chat", "Server", ACTION, "no announcement channel", e)
                continuation.resume(ChatEvent.GeneralError)
            } else {
                continuation.resume(ChatEvent.ChannelReceived(channel))
            }
        }
    }

    fun markChannelMessagesAsRead(groupChannel: GroupChannel) =
        sendBirdManagerHelperUtils.markChannelMessagesAsRead(groupChannel)

    private companion object {
        const val ACTION = "ChatManagerHelper"
        const val INVALID_ACCESS_TOKEN_ERROR_CODE = 400302
        const val ANNOUNCEMENT_CHANNEL_TYPE = "REGION_GROUP_CHANNEL"
    }
}
