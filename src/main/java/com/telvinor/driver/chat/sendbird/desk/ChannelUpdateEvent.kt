/*
 * A sealed set of events about a Sendbird channel, each exposing that channel through the
 * overridden channel property.
 */
package com.telvinor.driver.chat.sendbird.desk

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

sealed class ChannelUpdateEvent(open val channel: BaseChannel) {
    data class TicketUpdateEvent(
        override val channel: BaseChannel,
    ) : ChannelUpdateEvent(channel)

    data class ProactiveMessageEvent(
        override val channel: BaseChannel,
    ) : ChannelUpdateEvent(channel)

    /**
     * This is not a data class, so two instances compare by identity rather than by channel.
     */
    class ProactiveMessageEventOnChannelUpdate(
        override val channel: BaseChannel
    ): ChannelUpdateEvent(channel)

    data class NewMessageEvent(
        override val channel: BaseChannel,
        val message: BaseMessage,
        val isClosingMessage: Boolean
    ) : ChannelUpdateEvent(channel)
}
