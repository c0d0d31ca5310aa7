/*
 * Tells an open channel handler that a user entered; the stored channel is cast to OpenChannel,
 * which throws for any other type.
 */
package app.broadcast

import channel.BaseChannel
import channel.OpenChannel
import chat.handler.OpenChannelHandler
import user.User

internal class BroadcastUserEntered(
    private val channel: BaseChannel,
    private val user: User,
) : (OpenChannelHandler) -> Unit {
    override fun invoke(handler: OpenChannelHandler) {
        handler.onUserEntered(channel as OpenChannel, user)
    }
}
