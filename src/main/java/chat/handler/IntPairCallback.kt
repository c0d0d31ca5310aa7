package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving two integers and an error exception.
 */
fun interface IntPairCallback {
    /**
     * Called when the result is received.
     *
     * @param lower  Lower value.
     * @param upper  Upper value.
     * @param e      Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onIntPairResult(lower: Int, upper: Int, e: SendbirdException?)
}
