/*
 * Updates a GroupChannel's members and counts from a JSON payload. If a "members" array is
 * present, it replaces the whole memberMap, keyed by user ID, and both counts are derived from it.
 * Explicit "member_count" and "joined_member_count" fields then override those derived values.
 */
package channel

import util.getIntOrNull
import util.getJsonArrayOrNull
import util.asJsonObjectOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import user.Member
import user.MemberRole

internal class GroupChannelMemberSync(
    private val payload: JsonObject,
    private val groupChannel: GroupChannel
) : (MutableMap<String, Member>) -> Unit? {

    override fun invoke(members: MutableMap<String, Member>): Unit? {
        // Entries that are not JSON objects are skipped. Members sharing a user ID keep the last
        // one, so three entries with two distinct IDs give a map of size two.
        payload.getJsonArrayOrNull("members")
            ?.mapNotNull { it.asJsonObjectOrNull() }
            ?.map { Member(groupChannel.context, it) }
            ?.associate { it.userId to it }
            ?.let {
                groupChannel.memberMap.clear()
                groupChannel.memberMap.putAll(it)
                groupChannel.memberCount = groupChannel.memberMap.size
                groupChannel.memberMap.values.count { it.state == MemberRole.JOINED }
                    .also(groupChannel::setJoinedMemberCount)
            }

        payload.getIntOrNull("member_count")?.let {
            groupChannel.memberCount = it
        }

        return payload.getIntOrNull("joined_member_count")?.let {
            groupChannel.setJoinedMemberCount(it)
        }
    }
}
