/*
 * Applies one member's invitation to a group channel and returns that channel's member entry for
 * the user; when the invitee is the current user, the channel itself is also unhidden and stamped
 * with the invitation time.
 */
package app.broadcast

import channel.GroupChannel
import channel.HiddenState
import user.Member
import user.MemberRole

internal class InvitedMemberResolver(
    private val member: Member,
    private val manager: ChannelCacheManager,
    private val params: ChannelUpdateParams,
) : (GroupChannel) -> Member {
    override fun invoke(groupChannel: GroupChannel): Member {
        val userId = member.getUserId()
        if (manager.context.getCurrentUser()?.getUserId() == userId) {
            groupChannel.setHiddenState(HiddenState.UNHIDDEN)
            // A JOINED state is kept, so re-inviting a joined current user does not demote them to
            // INVITED.
            if (groupChannel.getMyMemberState() != MemberRole.JOINED) {
                groupChannel.setMyMemberState(MemberRole.INVITED)
            }
            params.getInvitedAt()?.let { timestamp -> groupChannel.setInvitedAt(timestamp.toLong()) }
        }

        // Super channels never call addMember here; an existing member only moves from NONE to
        // INVITED, and any other state is kept.
        if (groupChannel.containsMember(userId) || groupChannel.isSuper()) {
            groupChannel.getMember(userId)?.let { existing ->
                if (existing.getMemberState() == MemberRole.NONE) {
                    existing.setMemberState(MemberRole.INVITED)
                }
            }
        } else {
            groupChannel.addMember(member, params.getTimestamp())
        }

        // Falls back to the passed member when the channel still has no entry for this user, such
        // as a super channel that lacks them.
        return groupChannel.getMember(userId) ?: member
    }
}
