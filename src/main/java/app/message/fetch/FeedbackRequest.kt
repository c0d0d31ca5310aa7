/*
 * Describes a request on one feedback entry of a message in a group channel. It is addressed by
 * the encoded channel URL, the message id and the feedback id, and sent with an empty JSON body.
 */
package app.message.fetch

import http.JsonBody
import requests.ChannelRequestSpec
import api.ApiEndpoint
import app.util.UrlEncoder
import app.util.toRequestBody
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Request on a feedback of a message, sent with an empty body.
 */
internal class FeedbackRequest(channelUrl: String, messageId: Long, feedbackId: Long) : ChannelRequestSpec {

    /**
     * A new empty JSON object is built on every read.
     */
    override val body: JsonBody
        get() = JsonObject().toRequestBody()

    override val url = String.format(
        ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl(),
        UrlEncoder.encode(channelUrl),
        messageId,
        feedbackId
    )

    /**
     * Always false, which matches the group-channels endpoint that the URL is built from.
     */
    override fun isOpen(): Boolean = false
}
