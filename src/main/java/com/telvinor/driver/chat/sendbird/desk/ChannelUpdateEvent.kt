package com.telvinor.driver.chat.sendbird.desk

import channel.p_2
import ui.i_2

sealed class ChannelUpdateEvent(open val channel: p_2) {
    data class TicketUpdateEvent(
        override val channel: p_2,
    ) : ChannelUpdateEvent(channel)

    data class ProactiveMessageEvent(
        override val channel: p_2,
    ) : ChannelUpdateEvent(channel)

    /**
     * Plain class, not data: two instances holding the same channel never compare equal, and there
     * is no copy.
     */
    class ProactiveMessageEventOnChannelUpdate(
        override val channel: p_2
    ): ChannelUpdateEvent(channel)

    data class NewMessageEvent(
        override val channel: p_2,
        val message: i_2,
        val isClosingMessage: Boolean
    ) : ChannelUpdateEvent(channel)
}
