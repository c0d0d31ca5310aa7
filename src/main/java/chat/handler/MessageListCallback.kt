package chat.handler

import app.sendbird.exception.SendbirdException
import ui.BaseMessage2

/**
 * Callback to receive the result of getting a message list.
 */
interface MessageListCallback {
    /**
     * Called with the result of getting a message list.
     *
     * @param messages  List of messages.
     * @param exc       Exception that occurs while requesting.
     */
    fun onMessagesSucceeded(messages: List<BaseMessage2>, exc: SendbirdException?)
    /**
     * Failure callback; both parameters are non-null, so implementers always receive a message
     * list along with the exception.
     */
    fun onMessagesFailed(messages : List<BaseMessage2>, e: SendbirdException)
}
