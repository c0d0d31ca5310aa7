/*
 * Describes inviting users to an existing group channel. The channel URL is encoded into the
 * invite endpoint, and the ids go in the body as a JSON array under user_ids.
 */
package app.channel.request

import http.JsonBody
import api.CreateChannelRequest
import util.encode
import util.toJsonArray
import util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import endpoint.ApiEndpoint

internal class InviteUsersRequest(
    private val channelUrl: String,
    private val userIds: List<String>
) : CreateChannelRequest {
    private val url = ApiEndpoint.GROUPCHANNELS_CHANNELURL_INVITE.publicUrl().format(channelUrl.encode())

    override fun url(): String = url

    override fun isSent(): Boolean = false

    override fun body(): JsonBody = JsonObject().also{
        it.add("user_ids", userIds.toJsonArray())
    }.toRequestBody()


}
