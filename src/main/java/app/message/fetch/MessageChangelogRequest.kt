/*
 * Builds the message change log request for one open or group channel, choosing the endpoint from
 * the open flag and resuming from either a token or a timestamp. The params map is rebuilt on
 * every read and adds the reply type, the payload filter entries and poll details.
 */
package app.message.fetch

import app.api.ApiEndpoint
import app.http.HttpMethod
import app.message.payload.MessagePayloadFilter
import app.message.reply.ReplyType
import app.request.ChannelRequest
import app.util.ChannelManager
import app.util.Either
import app.util.toEncodedPathSegment
import java.util.HashMap

internal class MessageChangelogRequest(
    open: Boolean,
    channelUrl: String,
    private val tokenOrTimestamp: Either<String?, Long>,
    private val messagePayloadFilter: MessagePayloadFilter,
    private val replyType: ReplyType,
    override val okHttpType: HttpMethod = HttpMethod.DEFAULT
) : ChannelRequest {

    override var done: Boolean = false

    override val url: String = if (open) {
        String.format(ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), channelUrl.toEncodedPathSegment())
    } else {
        String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl(), channelUrl.toEncodedPathSegment())
    }

    override val notBackSync: Boolean get() = okHttpType != HttpMethod.BACK_SYNC

    override val params: Map<String, String>
        get() {
            val params: MutableMap<String, String> = HashMap()

            // A Left token becomes token and a Right timestamp becomes change_ts, never both.
            when (tokenOrTimestamp) {
                is Either.Left -> {
                    ChannelManager.putOptional(params, "token", tokenOrTimestamp.value)
                }
                is Either.Right -> {
                    params["change_ts"] = tokenOrTimestamp.value.toString()
                }
            }

            params["include_reply_type"] = replyType.value
            ChannelManager.putAll(params, messagePayloadFilter)
            // Written after the payload filter entries, so include_poll_details stays true even if
            // the filter adds the same key.
            params["include_poll_details"] = true.toString()
            return params
        }
}
