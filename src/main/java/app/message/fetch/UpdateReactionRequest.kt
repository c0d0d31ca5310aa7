/*
 * Describes a request on the reactions of one message in an open or group channel. The URL is
 * built the same way as for adding a reaction. The body also carries the message id and a
 * timestamp from the device wall clock.
 */
package app.message.fetch

import http.JsonBody
import requests.ChannelRequestSpec
import api.ApiEndpoint
import app.util.UrlEncoder
import app.util.putValue
import app.util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject
import users.User

/**
 * Request on the reactions of a message, sending the user id, message id, reaction and update time.
 */
internal class UpdateReactionRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    private val messageId: Long,
    private val reaction: String?,
    override val user: User?
) : ChannelRequestSpec {

    override val body: JsonBody
        get() = JsonObject().also {
            it.addProperty("user_id", user?.userId)
            // The message id is sent twice, in the URL path and again in the body as msg_id.
            it.addProperty("msg_id", messageId)
            it.putValue("reaction", reaction)
            // Read from the device clock each time the body getter runs, so building the body
            // twice gives two different updated_at values.
            it.addProperty("updated_at", System.currentTimeMillis())
        }.toRequestBody()

    /**
     * The encoder is called by its fully qualified name here, which is the same UrlEncoder that is
     * imported.
     */
    override val url = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(),
            app.util.UrlEncoder.encode(channelUrl),
            messageId
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS.publicUrl(),
            app.util.UrlEncoder.encode(channelUrl),
            messageId
        )
    }
}
