/*
 * Holds a channel and a message and, when called with a base channel handler, hands both to
 * onMessageUpdated without any group-specific handling.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.BaseChannelHandler
import ui.BaseMessage2

internal class BroadcastMessageUpdatedGroup(
    private val channel: BaseChannel,
    private val message: BaseMessage2,
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onMessageUpdated(channel, message)
    }
}
