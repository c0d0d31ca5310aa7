/*
 * Holds a channel and error pair. When invoked with a handler, it passes both to the handler's
 * onResult unchanged.
 */
package channel

import chat.handler.ChannelResultHandler
import app.sendbird.exception.SendbirdException

internal class GroupChannelMA(
    private val channel: GroupChannel?,
    private val error: SendbirdException?
) : (ChannelResultHandler) -> Unit {

    override fun invoke(handler: ChannelResultHandler) {
        handler.onResult(channel, error)
    }
}
