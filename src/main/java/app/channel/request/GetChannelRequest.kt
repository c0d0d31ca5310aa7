/*
 * Describes a read of one group channel, with query parameters that ask for read and delivery
 * receipts and pass the latest-message flag as given.
 */
package app.channel.request

import api.ChannelRequest
import endpoint.ApiEndpoint
import util.encode

internal class GetChannelRequest(
    private val channelUrl: String,
    private val isPublic: Boolean,
    private val showLatestMessage: Boolean
) : ChannelRequest {
    /**
     * Public lookups are marked non-retryable; only non-public ones may be retried.
     */
    private val isRetryable = !isPublic
    private val url = ApiEndpoint.GROUPCHANNELS_CHANNELURL.url(isPublic).format(channelUrl.encode())

    override fun url(): String = url

    /**
     * linkedMapOf keeps the parameters in insertion order.
     */
    override fun getParams(): Map<String, String> = linkedMapOf<String, String>().also {
        // always send as member
        it["member"] = "true"
        it["show_read_receipt"] = "true"
        it["show_delivery_receipt"] = "true"
        it["show_latest_message"] = showLatestMessage.toString()
    }

    override fun isRetryable(): Boolean = isRetryable

    override fun isSent(): Boolean = false
}
