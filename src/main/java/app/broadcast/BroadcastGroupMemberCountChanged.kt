/*
 * Reports a member count change to a group channel handler by wrapping the single stored channel
 * in a one-element list.
 */
package app.broadcast

import channel.BaseChannel
import chat.handler.GroupChannelHandler

internal class BroadcastGroupMemberCountChanged(
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onChannelMemberCountChanged(listOf(channel))
    }
}
