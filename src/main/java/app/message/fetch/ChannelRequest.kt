/*
 * Describes a request on one open or group channel, addressed by its URL-encoded channel URL, and
 * reports which kind it is.
 */
package app.message.fetch

import requests.ChannelRequestSpec
import api.ApiEndpoint
import app.util.UrlEncoder

/**
 * Request on a single channel, addressed by its URL.
 */
internal class ChannelRequest(isOpenChannel: Boolean, channelUrl: String) : ChannelRequestSpec {
    /**
     * Keeps the constructor flag so that isOpen reports the same channel type the URL was built
     * for.
     */
    private var open: Boolean = isOpenChannel
    override val url = if (isOpenChannel) {
        String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL.publicUrl(), UrlEncoder.encode(channelUrl))
    } else {
        String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL.publicUrl(), UrlEncoder.encode(channelUrl))
    }

    override fun isOpen(): Boolean = open
}
