/*
 * Reports an open channel change by wrapping the single stored channel in a one-element list for
 * onOpenChannelsChanged.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.OpenChannelHandler

internal class BroadcastOpenChannelsChanged(
    private val channel: BaseChannel,
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onOpenChannelsChanged(listOf(channel))
    }
}
