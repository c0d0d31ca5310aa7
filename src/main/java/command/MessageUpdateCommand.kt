/*
 * Shared base for message-edit commands: a subclass supplies typed updateParams, starts its
 * buildBody from body2, then adds its own keys. body2 always writes the channel URL and message
 * ID, takes data, custom type and mention fields from updateParams, and adds a metaarray block
 * only when items are given.
 */
package command

import com.sendbird.android.params.BaseMessageUpdateParams
import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType
import ui.FilterType
import ui.MetaArray
import util.putValue
import util.toJsonArray

internal sealed class MessageUpdateCommand(
    commandType: CommandType,
    private val channelUrl: String,
    private val messageId: Long,
    private val params: BaseMessageUpdateParams?,
    private val metaArrayItems: List<MetaArray>?,
    private val addMode: Boolean,
    private val upsert: Boolean?
) : SbCommand(commandType) {
    /**
     * body2 reads every optional field through this, so a null value passes null for each of them.
     */
    abstract val updateParams: BaseMessageUpdateParams?

    val body2: JsonObject
        get() = JsonObject().apply {
            // Each read of body2 builds a new object, so subclasses can add keys to it freely.
            addProperty(CHANNEL_URL, channelUrl)
            addProperty(MESSAGE_ID, messageId)
            putValue(DATA, updateParams?.data)
            putValue(CUSTOM_TYPE, updateParams?.customType)
            putValue(MENTION_TYPE, updateParams?.mentionType?.value)
            // Ids are written only for FilterType.USERS; any other or null mention type drops
            // them.
            if (updateParams?.mentionType == FilterType.USERS) {
                putValue(MENTIONED_USER_IDS, updateParams?.mentionedUserIds)
            }
            if (!metaArrayItems.isNullOrEmpty()) {
                val metaArrayJson = JsonObject()
                // Example: addMode true, upsert null and two items give
                // {"array":[a,b],"mode":"add","upsert":true}.
                metaArrayJson.add(ARRAY, metaArrayItems.map { it.toJson() }.toJsonArray())
                if (addMode) {
                    metaArrayJson.addProperty(MODE, "add")
                } else {
                    metaArrayJson.addProperty(MODE, "remove")
                }
                metaArrayJson.addProperty(UPSERT, upsert ?: true)
                add(META_ARRAY, metaArrayJson)
            }
        }

    companion object {
        const val CHANNEL_URL = "channel_url"
        const val MESSAGE_ID = "msg_id"
        const val DATA = "data"
        const val CUSTOM_TYPE = "custom_type"
        const val MENTION_TYPE = "mention_type"
        const val MENTIONED_USER_IDS = "mentioned_user_ids"
        const val META_ARRAY = "metaarray"
        const val ARRAY = "array"
        const val MODE = "mode"
        const val UPSERT = "upsert"
    }
}
