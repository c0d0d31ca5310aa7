/*
 * Bundles a raw JSON object with a channel URL and a timestamp.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal data class GroupChannelMemberCountData(
    val obj: JsonObject,
    val channelUrl: String,
    val ts: Long
)
