package chat.handler

import channel.NotificationTemplate
import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving a [NotificationTemplate] result.
 */
fun interface ChannelResultCallback {
    /**
     * Called with the requested result.
     *
     * @param messageList The requested result.
     * @param e           Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onChannelResult(messageList: NotificationTemplate, e: SendbirdException?)
}
