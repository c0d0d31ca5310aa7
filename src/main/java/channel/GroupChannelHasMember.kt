/*
 * Reports whether the channel's memberMap holds the given user ID. A null ID gives false without
 * any lookup.
 */
package channel

import user.Member

internal class GroupChannelHasMember(
    private val userId: String?,
    private val groupChannel: GroupChannel
) : (MutableMap<String, Member>) -> Boolean {

    override fun invoke(members: MutableMap<String, Member>): Boolean {
        return userId?.let { groupChannel.memberMap.containsKey(it) } ?: false
    }
}
