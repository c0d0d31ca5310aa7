package com.telvinor.driver.chat.sendbird.chat.model

import channel.M_2
import app.sendbird.exception.f_2

/**
 * Chat events
 */
sealed class ChatEvent {
    data object Initialized : ChatEvent()
    data object SendbirdTokenFetchedError : ChatEvent()
    /**
     * Only TokenError and ChannelReceived carry data; the other events are singletons compared by
     * identity.
     */
    data class TokenError(val exception: f_2) : ChatEvent()
    data object GeneralError : ChatEvent()
    data object Connected : ChatEvent()
    data class ChannelReceived(val groupChannel: M_2) : ChatEvent()
    data object ConnectionError : ChatEvent()
}
