/*
 * Forwards an invitation to a group channel handler in a single call, passing the inviting user
 * and the whole invitee list unchanged, with the channel cast to GroupChannel.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import chat.handler.GroupChannelHandler
import user.Member
import user.User

internal class BroadcastUserReceivedInvitation(
    private val channel: BaseChannel,
    private val user: User,
    private val invitees: List<Member>,
) : (GroupChannelHandler) -> Unit {
    override fun invoke(handler: GroupChannelHandler) {
        handler.onUserReceivedInvitation(channel as GroupChannel, user, invitees)
    }
}
