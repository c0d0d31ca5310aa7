/*
 * Builds the MESG command for a user message: UserMessageCommand's baseBody supplies the shared
 * fields, and buildBody adds the text, translation targets, silent flag, poll id and mention
 * template. The eventFactory comes from the constructor, so a caller can attach a fallback sender.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType
import ui.AppleCriticalAlertOptions
import ui.FilterType
import ui.MetaArray
import ui.PushOption
import util.putCollectionIfNotEmpty
import util.putIf
import util.putValue

/**
 * Plain constructor parameters go only to UserMessageCommand; this class keeps message,
 * targetLanguages, isSilent, pollId, mentionedMessageTemplate and eventFactory.
 */
internal class UserMessageSendCommand(
    requestId: String?,
    parentMessageId: Long,
    channelUrl: String,
    private val message: String,
    data: String?,
    customType: String?,
    mentionType: FilterType?,
    private val mentionedMessageTemplate: String?,
    mentionedUserIds: List<String>?,
    pushOption: PushOption?,
    metaArrays: List<MetaArray>?,
    private val targetLanguages: List<String>?,
    val isSilent: Boolean,
    appleCriticalAlertOptions: AppleCriticalAlertOptions?,
    private val pollId: Long?,
    replyToChannel: Boolean,
    isPinnedMessage: Boolean,
    override val eventFactory: EventFactory?
) : UserMessageCommand(
    CommandType.MESG,
    requestId,
    parentMessageId,
    channelUrl,
    data,
    customType,
    mentionType,
    mentionedUserIds,
    pushOption,
    metaArrays,
    appleCriticalAlertOptions,
    replyToChannel,
    isPinnedMessage
) {
    override fun buildBody(): JsonObject {
        return baseBody().apply {
            // The text is written with addProperty unconditionally, unlike the optional keys that
            // follow it.
            addProperty(MESSAGE, message)
            putCollectionIfNotEmpty(TARGET_LANGUAGES, targetLanguages)
            putIf(SILENT, isSilent) { isSilent }
            putValue(POLL_ID, pollId)
            putValue(MENTIONED_MESSAGE_TEMPLATE, mentionedMessageTemplate)
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val SILENT = "silent"
        private const val TARGET_LANGUAGES = "target_langs"
        private const val POLL_ID = "poll_id"
        private const val MENTIONED_MESSAGE_TEMPLATE = "mentioned_message_template"
    }
}
