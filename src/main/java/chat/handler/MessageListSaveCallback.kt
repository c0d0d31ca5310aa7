package chat.handler

import app.sendbird.exception.SendbirdException
import ui.BaseMessage2

/**
 * Callback for receives a result with list of [BaseMessage2].
 */
fun interface MessageListSaveCallback {
    /**
     * The exception is nullable; the other four arguments are always non-null.
     */
    fun onMessagesSaved(
        messages: List<BaseMessage2>, notFoundIds: List<Long>, hasBeenDeleted: Boolean,
        channelUrl: String, e: SendbirdException?
    )
}
