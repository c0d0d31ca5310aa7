package chat.handler

import app.sendbird.exception.SendbirdException
import ui.MessageEvent

/**
 * Callback for receiving results of message events.
 */
fun interface MessageEventCallback {
    /**
     * Called when the result is received.
     *
     * @param messageEvent  MessageEvent
     * @param e   Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onMessageEventResult(messageEvent: MessageEvent, e: SendbirdException?)
}
