package app.broadcast

import channel.BaseChannel
import channel.ChannelReadEvent
import channel.GroupChannel
import ui.BaseMessage2

/**
 * Equal creation times count as not behind, so this returns false.
 */
internal fun isBehindLastMessage(message: BaseMessage2, channel: GroupChannel): Boolean =
    isLastMessageOlder(message, channel)

/**
 * False when the channel has no last message or updatedAt is equal.
 */
internal fun isAheadOfLastMessage(message: BaseMessage2, channel: GroupChannel): Boolean =
    isSameChannelAhead(message, channel)

/**
 * Returns true only when the pinned message was replaced.
 */
internal fun markReadIfAhead(channel: BaseChannel, message: BaseMessage2): Boolean =
    applyReadIfAhead(channel, message)

// True when the channel has no last message or its last message was created before [message].
private fun isLastMessageOlder(message: BaseMessage2, channel: GroupChannel): Boolean =
    channel.getLastMessage()?.let { it.getCreatedAt() < message.getCreatedAt() } ?: true

// True when [message] is a later update of the channel's current last message.
private fun isSameChannelAhead(message: BaseMessage2, channel: GroupChannel): Boolean =
    channel.getLastMessage()?.let { last ->
        message.getMessageId() == last.getMessageId() && message.getUpdatedAt() > last.getUpdatedAt()
    } ?: false

// Replaces the stored message with [message] when it is a later update of the same message.
private fun applyReadIfAhead(channel: BaseChannel, message: BaseMessage2): Boolean {
    // Channels that are also a ChannelReadEvent are left untouched.
    if (channel is ChannelReadEvent) return false

    val last = channel.getPinnedMessage()
    // Strictly later updatedAt: a same-time update of the pinned message is ignored.
    if (last != null && last.getMessageId() == message.getMessageId() && message.getUpdatedAt() > last.getUpdatedAt()) {
        channel.setPinnedMessage(message)
        return true
    }
    return false
}
