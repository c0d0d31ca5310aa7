/*
 * Wraps one channel so that calling this with a base channel handler passes it to
 * onChannelUnfrozen.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.BaseChannelHandler

internal class BroadcastChannelUnfrozen(private val channel: BaseChannel) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) {
        handler.onChannelUnfrozen(channel)
    }
}
