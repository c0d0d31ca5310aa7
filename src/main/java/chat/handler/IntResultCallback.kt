package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving a number and an error exception.
 */
fun interface IntResultCallback {
    /**
     * Called when the result is received.
     *
     * @param count  The resulting number.
     * @param e      Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onResult(count: Int, e: SendbirdException?)
}
