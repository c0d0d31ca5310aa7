package chat.handler

import app.sendbird.exception.SendbirdException
import ui.BaseMessage2

/**
 * Callback for receiving a list of messages.
 */
fun interface MessageListListener {
    /**
     * Called with the retrieved list of messages.
     *
     * @param messages The retrieved list of messages.
     * @param e Exception object if the operation failed, null on success.
     */
    fun onMessageListResult(messages: List<BaseMessage2>, e: SendbirdException?)
}
