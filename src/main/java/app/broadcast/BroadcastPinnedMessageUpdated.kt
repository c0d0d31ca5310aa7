/*
 * Sends a pinned-message update to a group channel handler; although the field is nullable, it
 * must hold a GroupChannel when called, because the cast rejects null.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import chat.handler.GroupChannelHandler

internal class BroadcastPinnedMessageUpdated(
    private val channel: BaseChannel?,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onPinnedMessageUpdated(channel as GroupChannel)
    }
}
