/*
 * Builds a paged poll change log request for an open or group channel, choosing the endpoint from
 * the open flag; the params map is rebuilt on every read.
 */
package app.message.fetch

import app.api.ApiEndpoint
import app.request.ChannelRequest
import app.util.ChannelManager
import app.util.Either
import app.util.toEncodedPathSegment
import java.util.HashMap

internal class PollChangelogRequest(
    open: Boolean,
    channelUrl: String,
    private val tokenOrTimestamp: Either<String?, Long>,
    private val limit: Int = 100
) : ChannelRequest {

    override var done: Boolean = false

    override val url: String = if (open) {
        String.format(ApiEndpoint.OPENCHANNELS_POLLS_CHANGELOG.publicUrl(), channelUrl.toEncodedPathSegment())
    } else {
        String.format(ApiEndpoint.GROUPCHANNELS_POLLS_CHANGELOG.publicUrl(), channelUrl.toEncodedPathSegment())
    }

    override val params: Map<String, String>
        get() {
            val params: MutableMap<String, String> = HashMap()

            // Exactly one cursor is sent: token for a Left value, change_ts for a Right timestamp.
            when (tokenOrTimestamp) {
                is Either.Left -> {
                    ChannelManager.putOptional(params, "token", tokenOrTimestamp.value)
                }
                is Either.Right -> {
                    params["change_ts"] = tokenOrTimestamp.value.toString()
                }
            }

            // The page size is always sent: 100 unless the caller passes another limit.
            params["limit"] = limit.toString()

            return params
        }
}
