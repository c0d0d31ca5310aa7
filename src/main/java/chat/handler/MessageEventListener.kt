package chat.handler

import app.sendbird.exception.SendbirdException
import ui.MessageEventData

/**
 * Callback for receiving [MessageEventData] results.
 */
fun interface MessageEventListener {
    /**
     * Called with a message event result.
     *
     * @param messageEvent [MessageEventData]
     * @param e       [SendbirdException]
     */
    fun onMessageEvent(messageEvent: MessageEventData, e: SendbirdException?)
}
