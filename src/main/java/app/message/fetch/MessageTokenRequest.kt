/*
 * Describes a request on one message in an open or group channel. The URL is chosen by channel
 * type and holds the encoded channel URL and the message id. The body carries only the message
 * token under the "mesg_token" key.
 */
package app.message.fetch

import http.JsonBody
import requests.ChannelRequestSpec
import api.ApiEndpoint
import app.util.UrlEncoder
import app.util.putValue
import app.util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Request on a single message, sending the message token.
 */
internal class MessageTokenRequest(
    isOpenChannel: Boolean,
    channelUrl: String,
    messageId: Long,
    private val messageToken: String?
) : ChannelRequestSpec {
    override val body: JsonBody
        get() = JsonObject().also {
            // The key is "mesg_token", not "msg_token"; the server-side field name must match it
            // exactly.
            it.putValue("mesg_token", messageToken)
        }.toRequestBody()

    /**
     * Evaluated once at construction. For example, isOpenChannel true selects the open-channels
     * message endpoint.
     */
    override val url = if (isOpenChannel) {
        String.format(
            ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(),
            UrlEncoder.encode(channelUrl),
            messageId
        )
    } else {
        String.format(
            ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID.publicUrl(),
            UrlEncoder.encode(channelUrl),
            messageId
        )
    }

    /**
     * Nothing in this class assigns open after this line.
     */
    private var open = false

    override fun isOpen() = open
}
