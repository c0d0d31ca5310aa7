package chat.handler

import channel.GroupChannel
import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving a group channel result.
 */
interface ChannelResultHandler {
    /**
     * Called when the operation is completed.
     *
     * @param channel The group channel instance.
     * @param e Exception that occurs while requesting. If the request is successful, it is `null`.
     */
    fun onResult(channel: GroupChannel, e: SendbirdException?)
}
