/*
 * Passes the stored channel, uncast, to an open channel handler's onChannelChanged each time this
 * is called.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.OpenChannelHandler

internal class BroadcastOpenChannelChanged(
    private val channel: BaseChannel,
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onChannelChanged(channel)
    }
}
