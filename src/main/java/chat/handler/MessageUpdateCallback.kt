package chat.handler

import app.sendbird.exception.SendbirdException
import ui.BaseMessage2

/**
 * The exception is nullable; message and insertIndexList are always passed, even when the request
 * fails.
 */
fun interface MessageUpdateCallback {
    /**
     * Called with the result of updating a message.
     *
     * @param message   Updated message.
     * @param e         Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onMessageUpdateResult(
        message: BaseMessage2,
        insertIndexList: List<BaseMessage2>,
        e: SendbirdException?
    )
}
