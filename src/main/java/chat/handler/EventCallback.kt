package chat.handler

import app.sendbird.exception.SendbirdException
import ui.MultipleFilesMessage

/**
 * Callback for receiving a [MultipleFilesMessage] result.
 */
fun interface EventCallback {
    /**
     * Triggered when the result is received.
     *
     * @param event The [MultipleFilesMessage] instance that has been processed.
     * @param e A [SendbirdException] if an exception occurs, null otherwise.
     */
    fun onEventResult(event: MultipleFilesMessage, e: SendbirdException?)
}
