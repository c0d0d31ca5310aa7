/*
 * If the user belongs to the group channel, refreshes that member from the user, sets
 * blocked-by-me to the invited flag, and adds the stored channel to the shared set; returns
 * set.add's result, or null for non-members.
 */
package app.broadcast

import channel.BaseChannel
import channel.GroupChannel
import user.User

internal class GroupChannelMemberAddFilter(
    private val user: User,
    private val invited: Boolean,
    private val set: MutableSet<BaseChannel>,
    private val channel: BaseChannel,
) : (GroupChannel) -> Boolean? {
    override fun invoke(groupChannel: GroupChannel): Boolean? {
        val member = groupChannel.getMember(user.getUserId())
        if (member != null) {
            member.updateProperties(user)
            member.setBlockedByMe(invited)
            return set.add(channel)
        }
        return null
    }
}
