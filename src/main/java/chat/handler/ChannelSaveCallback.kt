package chat.handler

import channel.SavedChannel
import app.sendbird.exception.SendbirdException

/**
 * Callback to receive a result with [SavedChannel]
 */
fun interface ChannelSaveCallback {
    /**
     * Called with [SavedChannel].
     *
     * @param channel Returns the [SavedChannel] which was requested.
     * @param e       Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onChannelSaved(channel: SavedChannel, e: SendbirdException?)
}
