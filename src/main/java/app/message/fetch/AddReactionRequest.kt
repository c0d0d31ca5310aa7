/*
 * Describes a reaction request on one message. The JSON body carries the user's id and the
 * reaction. The URL picks the open-channel or group-channel reactions endpoint and fills in the
 * encoded channel URL and the message id.
 */
package app.message.fetch

import http.JsonBody
import requests.CreateChannelRequest
import api.ApiEndpoint
import app.util.UrlEncoder
import app.util.putValue
import app.util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import users.User

/**
 * Request on the reactions of a message, sending the user id and the reaction.
 */
internal class AddReactionRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long,
    private val reaction: String?,
    override val user: User?
) : CreateChannelRequest {

    /**
     * Rebuilt on every read. A null user gives a null user_id through the safe call.
     */
    override val body: JsonBody
        get() = JsonObject().also {
            it.addProperty("user_id", user?.userId)
            it.putValue("reaction", reaction)
        }.toRequestBody()

    /**
     * Computed once at construction. The channel URL is URL-encoded before it fills the first
     * placeholder, and messageId fills the second.
     */
    override val url: String = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(),
            UrlEncoder.encode(channelUrl),
            messageId
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(),
            UrlEncoder.encode(channelUrl),
            messageId
        )
    }
}
