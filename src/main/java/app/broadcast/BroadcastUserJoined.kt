/*
 * Calls onUserJoined once per member, in list order, with the channel cast to GroupChannel on each
 * pass; an empty list makes no calls and does no cast.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import chat.handler.GroupChannelHandler
import user.Member

internal class BroadcastUserJoined(
    private val members: List<Member>,
    private val channel: BaseChannel,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        for (member in members) {
            handler.onUserJoined(channel as GroupChannel, member)
        }
    }
}
