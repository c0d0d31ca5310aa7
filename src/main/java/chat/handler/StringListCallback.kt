package chat.handler

import app.sendbird.exception.SendbirdException

/**
 * Callback interface that receives a list of string results.
 */
fun interface StringListCallback {
    /**
     * Called when the result is received.
     *
     * @param strings Result string list.
     * @param e       Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onStringsLoaded(strings: List<String>, e: SendbirdException?)
}
