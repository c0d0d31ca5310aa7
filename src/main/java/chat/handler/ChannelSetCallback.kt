package chat.handler

import channel.OpenChannel
import app.sendbird.exception.SendbirdException

/**
 * Callback to receive a result with [OpenChannel]
 */
fun interface ChannelSetCallback {
    /**
     * Called with [OpenChannel].
     *
     * @param channel Returns the [OpenChannel] which was requested.
     * @param e       Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onChannelSet(channel: OpenChannel, e: SendbirdException?)
}
