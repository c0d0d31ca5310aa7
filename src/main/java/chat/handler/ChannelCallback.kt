package chat.handler

import channel.ChannelReadEvent
import app.sendbird.exception.SendbirdException

/**
 * Callback for getting a [ChannelReadEvent] channel instance.
 */
fun interface ChannelCallback {
    /**
     * Called with the requested channel instance.
     *
     * @param instance The requested channel.
     * @param e Exception that occurs while requesting.
     * If the request is successful, it is `null`.
     */
    fun onChannelResult(instance: ChannelReadEvent, e: SendbirdException?)
}
