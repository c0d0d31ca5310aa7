package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Callback interface that receives the result of operations that don't return specific data.
 */
fun interface ResultCallback {
    /**
     * Called when the operation is completed.
     *
     * @param e Exception that occurs while requesting. If the request succeeds, it is `null`.
     */
    fun onResult(e: SendbirdException?)
}
