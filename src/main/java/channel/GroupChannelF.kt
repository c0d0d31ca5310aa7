/*
 * Writes each of the channel's memberMap members into the payload as a "members" JSON array,
 * serialized with toJson. Any earlier value under that key is replaced.
 */
package channel

import util.toJsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import user.Member

internal class GroupChannelF(
    private val payload: JsonObject,
    private val groupChannel: GroupChannel,
) : (MutableMap<String, Member>) -> Unit {

    override fun invoke(members: MutableMap<String, Member>) {
        val memberJson = groupChannel.memberMap.values.map { it.toJson() }
        payload.add("members", memberJson.toJsonArray())
    }
}
