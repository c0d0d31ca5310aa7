/*
 * Wraps one channel so that calling this with a base channel handler passes it to onChannelFrozen.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.BaseChannelHandler

internal class BroadcastChannelFrozen(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelFrozen(channel)
    }
}
