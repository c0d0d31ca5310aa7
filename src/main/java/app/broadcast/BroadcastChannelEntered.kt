/*
 * Delivers a channel-entered event to an open channel handler; the stored channel must be an
 * OpenChannel or the cast throws.
 */
package app.broadcast

import channel.BaseChannel
import channel.OpenChannel
import chat.handler.OpenChannelHandler

internal class BroadcastChannelEntered(
    private val channel: BaseChannel,
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onChannelEntered(channel as OpenChannel)
    }
}
