package chat.handler

import app.sendbird.exception.SendbirdException
import message.Message

/**
 * Callback for receiving a [Message] result.
 */
fun interface MessageCallback {
    /**
     * Called when the result is ready.
     *
     * @param message The resulting [Message].
     * @param e  Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onMessageResult(message: Message, e: SendbirdException?)
}
