/*
 * Delivers a channel-hidden event to a group channel handler; the stored channel must be a
 * GroupChannel or the cast throws.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import chat.handler.GroupChannelHandler

internal class BroadcastChannelHidden(
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelHidden(channel as GroupChannel)
    }
}
