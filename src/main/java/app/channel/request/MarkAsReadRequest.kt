/*
 * Describes marking a group channel's messages as read for a user, optionally listing specific
 * message ids.
 */
package app.channel.request

import http.JsonBody
import api.ChannelActionRequest
import endpoint.ApiEndpoint
import model.User
import util.encode
import util.putCollectionIfNotEmpty
import util.putValue
import util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class MarkAsReadRequest(
    private val channelUrl: String,
    private val user: User?,
    private val messageIds: List<Long> = emptyList(),
) : ChannelActionRequest {
    private val url = ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl().format(channelUrl.encode())

    override fun url(): String = url

    override fun user(): User? = user

    /**
     * Returns true, whereas GetChannelRequest and InviteUsersRequest return false.
     */
    override fun isSent() = true

    /**
     * user()?.userId is null when no user is set. message_ids goes through a not-empty check, and
     * the list defaults to empty.
     */
    override fun body(): JsonBody = JsonObject().also {
        it.putValue("user_id", user()?.userId)
        it.putCollectionIfNotEmpty("message_ids", messageIds)
    }.toRequestBody()
}
