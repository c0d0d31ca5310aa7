/*
 * Returns the channel's member for the given user ID. The result is null when the ID is null or
 * absent from memberMap.
 */
package channel

import user.Member

internal class GroupChannelMemberLookup(
    private val userId: String?,
    private val groupChannel: GroupChannel
) : (MutableMap<String, Member>) -> Member? {

    override fun invoke(members: MutableMap<String, Member>): Member? {
        return userId?.let { groupChannel.memberMap[it] }
    }
}
