/*
 * A sealed set of chat setup and connection outcomes, so a when over ChatEvent can cover every
 * case.
 */
package com.telvinor.driver.chat.sendbird.chat.model

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException

/**
 * Chat events
 */
sealed class ChatEvent {
    data object Initialized : ChatEvent()
    data object SendbirdTokenFetchedError : ChatEvent()
    /**
     * Carries the SendbirdException, unlike the error cases declared as objects.
     */
    data class TokenError(val exception: SendbirdException) : ChatEvent()
    data object GeneralError : ChatEvent()
    data object Connected : ChatEvent()
    data class ChannelReceived(val groupChannel: GroupChannel) : ChatEvent()
    data object ConnectionError : ChatEvent()
}
