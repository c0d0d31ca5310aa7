/*
 * Builds the request that loads messages around an anchor in an open or group channel, optionally
 * inside a thread through parentMessageId. The anchor is either a message id or a timestamp, and
 * prevLimit and nextLimit set how many messages are fetched on each side. Filters from
 * MessageParams are split between multiParams, which carries the multi-valued custom types and
 * sender ids, and params. Reply handling depends on the concrete params subtype. Both maps are
 * rebuilt on every read.
 */
package app.message.fetch

import app.api.ApiEndpoint
import app.http.HttpMethod
import app.message.reply.ReplyType
import app.request.ChannelRequest
import app.util.ChannelManager
import app.util.Either
import app.util.toEncodedPathSegment
import channel.MessageFilterType
import groupchannel.params.MessageListParams
import groupchannel.params.MessageParams
import groupchannel.params.ThreadMessageListParams

internal class MessageListRequest(
    private val open: Boolean,
    channelUrl: String,
    private val parentMessageId: Long,
    private val idOrTimestamp: Either<Long, Long>,
    private val messageListParams: MessageParams,
    override val includeSubchannel: Boolean = true,
    private val continuous: Boolean = false,
    private val hasNext: Boolean = false,
    override val okHttpType: HttpMethod = HttpMethod.DEFAULT
) : ChannelRequest {

    override val url: String = when (open) {
        true -> ApiEndpoint.OPENCHANNELS_CHANNELURL_MESSAGES.publicUrl().format(channelUrl.toEncodedPathSegment())
        else -> ApiEndpoint.GROUPCHANNELS_CHANNELURL_MESSAGES.publicUrl().format(channelUrl.toEncodedPathSegment())
    }

    override val notBackSync: Boolean get() = okHttpType != HttpMethod.BACK_SYNC

    override val multiParams: Map<String, Collection<String>>
        get() {
            val multiParams = mutableMapOf<String, Collection<String>>()

            val customTypes: Collection<String>? = messageListParams.customTypes
            // The sender id collection is turned into a List before it is used as a multi-valued
            // param.
            val senderUserIds: List<String>? = messageListParams.senderUserIds?.run { toList() }

            if (!customTypes.isNullOrEmpty()) multiParams["custom_types"] = customTypes
            if (!senderUserIds.isNullOrEmpty()) multiParams["sender_ids"] = senderUserIds

            return multiParams
        }

    override val params: Map<String, String>
        get() {
            val params = mutableMapOf<String, String>()
            params["is_sdk"] = true.toString()

            // Ids of zero or below leave parent_message_id out.
            if (parentMessageId > 0) {
                params["parent_message_id"] = parentMessageId.toString()
            }

            when (idOrTimestamp) {
                is Either.Left -> {
                    params["message_id"] = idOrTimestamp.value.toString()
                }
                is Either.Right -> {
                    params["message_ts"] = idOrTimestamp.value.toString()
                }
            }

            params["prev_limit"] = messageListParams.prevLimit.toString()
            params["next_limit"] = messageListParams.nextLimit.toString()
            params["reverse"] = messageListParams.isReverse.toString()

            // include is forced true when both limits are positive. For example, prevLimit 20 and
            // nextLimit 20 give true even if isInclude is false, while 20 and 0 leave the value at
            // isInclude.
            val isInclude: Boolean = messageListParams.run {
                isInclude || (prevLimit > 0 && nextLimit > 0)
            }

            params["include"] = isInclude.toString()

            // ALL maps to null, which is passed to putOptional for message_type instead of the ALL
            // value.
            val messageType: String? = when (messageListParams.messageType) {
                MessageFilterType.ALL -> null
                else -> messageListParams.messageType.value
            }

            ChannelManager.putOptional(params, "message_type", messageType)

            val customTypes: Collection<String>? = messageListParams.customTypes
            if (customTypes.isNullOrEmpty()) params["custom_types"] = "*"
            // Custom params are applied after the keys above, so they can replace is_sdk, reverse
            // or custom_types but not the keys written below.
            ChannelManager.putAll(params, messageListParams.customParams)
            params["include_poll_details"] = true.toString()

            //노트.
            //ThreadMessageListParams 는 여기서 skip함.
            if (messageListParams is MessageListParams) {
                params["include_reply_type"] = messageListParams.replyType.value

                // show_subchannel_messages_only is set only for open channels and only as true.
                if (messageListParams.isSubchannelMessagesOnly && open) {
                    params["show_subchannel_messages_only"] = true.toString()
                }
            }
            else if (messageListParams is ThreadMessageListParams) {
                // Thread params always request every reply type; a MessageParams that is neither
                // subtype gets no include_reply_type.
                params["include_reply_type"] = ReplyType.ALL.value
            }


            ChannelManager.putIf(params, "checking_continuous_messages", continuous.toString()) {
                continuous
            }
            // checking_has_next, like checking_continuous_messages, is present only when its flag
            // is true.
            ChannelManager.putIf(params, "checking_has_next", hasNext.toString()) {
                hasNext
            }

            return params
        }

    override var done: Boolean = false
}
