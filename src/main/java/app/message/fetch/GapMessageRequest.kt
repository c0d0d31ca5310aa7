/*
 * Builds the request that fetches the messages filling a gap between two cached ranges of a
 * channel. HugeGapParams describes a previous window and a next window, each with start and end
 * timestamps and a cache count. MessageListParams supplies the list filters, and the continuous
 * flag adds a continuity check. Both parameter maps are rebuilt on every read.
 */
package app.message.fetch

import app.api.ApiEndpoint
import app.request.ChannelRequest
import app.user.User
import app.util.ChannelManager
import app.util.toEncodedPathSegment
import channel.ChannelType
import groupchannel.params.HugeGapParams
import groupchannel.params.MessageListParams

internal class GapMessageRequest(
    private val messageListParams: MessageListParams,
    private val hugeGapParams: HugeGapParams,
    private val continuous: Boolean,
    private val channel: User?) : ChannelRequest {

    /**
     * The channel URL is encoded as a path segment before it is inserted into the endpoint template.
     */
    override val url: String = String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES_GAP.publicUrl(), hugeGapParams.channelUrl.toEncodedPathSegment())

    override val user: User? get() = channel

    override val multiParams: Map<String, Collection<String>>
        get() {
            // LinkedHashMap keeps sender_user_id ahead of custom_types in iteration order.
            val multiParams: MutableMap<String, Collection<String>> = LinkedHashMap()
            messageListParams.senderUserIds?.run {
                ChannelManager.putIf(multiParams, "sender_user_id", this) {
                    this.isNotEmpty()
                }
            }

            messageListParams.filteredCustomTypes?.run {
                ChannelManager.putIf(multiParams, "custom_types", this) {
                    this.isNotEmpty()
                }
            }

            return multiParams
        }

    override val params: Map<String, String> get() {
        val params = mutableMapOf<String, String>()
        // Custom params go in first, so any fixed key written below replaces a custom entry of the
        // same name.
        ChannelManager.putAll(params, messageListParams.customParams)

        params["include_poll_details"] = true.toString()
        params["message_type"] = messageListParams.messageType.value
        params["reverse"] = messageListParams.isReverse.toString()
        // Only open channels get the subchannel flag; other channel types omit the key.
        if (hugeGapParams.channelType == ChannelType.OPEN) {
            params["show_subchannel_messages_only"] = messageListParams.isSubchannelMessagesOnly.toString()
        }

        // Falls back to all custom types when none are given.
        ChannelManager.putIf(params, "custom_types", "*") {
            // Pairs with multiParams: a null or empty filter list sends custom_types=* here, while
            // a non-empty one is sent only as the multi-valued custom_types, so the key never
            // comes from both maps.
            messageListParams.filteredCustomTypes.isNullOrEmpty()
        }

        params["include_reply_type"] = messageListParams.replyType.value

        params["prev_start_ts"] = hugeGapParams.prevStartTs.toString()
        params["prev_end_ts"] = hugeGapParams.prevEndTs.toString()
        params["prev_cache_count"] = hugeGapParams.prevCacheCount.toString()

        params["next_start_ts"] = hugeGapParams.nextStartTs.toString()
        params["next_end_ts"] = hugeGapParams.nextEndTs.toString()
        params["next_cache_count"] = hugeGapParams.nextCacheCount.toString()

        // checking_continuous_messages is sent only when continuous is true, so its value is
        // always "true" when present.
        ChannelManager.putIf(params, "checking_continuous_messages", continuous.toString()) {
            continuous
        }

        return params
    }
}
