/*
 * Tells a group channel handler that one member left; the stored channel is cast to GroupChannel,
 * which throws for any other type.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import chat.handler.GroupChannelHandler
import user.Member

internal class BroadcastUserLeft(
    private val channel: BaseChannel,
    private val member: Member,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserLeft(channel as GroupChannel, member)
    }
}
