/*
 * Builds the MEDI edit command for a user message: body2 supplies the channel URL, message id,
 * shared fields and metaarray, and buildBody adds the new text and mention template.
 */
package command

import com.sendbird.android.params.UserMessageUpdateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType
import ui.MetaArray
import util.putValue

internal class UserMessageUpdateCommand(
    channelUrl: String,
    messageId: Long,
    private val userUpdateParams: UserMessageUpdateParams?,
    metaArrayItems: List<MetaArray>?,
    addMode: Boolean,
    upsert: Boolean?,
) : MessageUpdateCommand(CommandType.MEDI, channelUrl, messageId, userUpdateParams, metaArrayItems, addMode, upsert) {
    /**
     * Narrows updateParams to UserMessageUpdateParams so that body2 and buildBody read the same
     * object.
     */
    override val updateParams: UserMessageUpdateParams?
        get() = userUpdateParams

    override fun buildBody(): JsonObject {
        // A null userUpdateParams sends null for both added keys, as it does for the base ones.
        return body2.apply {
            putValue(MESSAGE, updateParams?.message)
            putValue(MENTIONED_MESSAGE_TEMPLATE, updateParams?.mentionedMessageTemplate)
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val MENTIONED_MESSAGE_TEMPLATE = "mentioned_message_template"
    }
}
