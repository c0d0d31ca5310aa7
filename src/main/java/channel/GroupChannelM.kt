/*
 * Adapts a channel-and-error result into a dispatch: it wraps both values in GroupChannelMA and
 * passes that, with the handler, to CallbackDispatcher.dispatch.
 */
package channel

import app.sendbird.exception.SendbirdException
import app.util.CallbackDispatcher
import chat.handler.ChannelResultHandler

internal class GroupChannelM(
    private val callback: ChannelResultHandler
) : (GroupChannel?, SendbirdException?) -> Unit {

    override fun invoke(channel: GroupChannel?, error: SendbirdException?) {
        CallbackDispatcher.dispatch(callback, GroupChannelMA(channel, error))
    }
}
