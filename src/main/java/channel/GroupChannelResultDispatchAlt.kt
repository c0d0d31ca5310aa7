/*
 * Used by GroupChannelCreateTask, this works like GroupChannelResultDispatch: invoking it calls
 * the handler's onResult with the stored channel and exception.
 */
package channel

import app.sendbird.exception.SendbirdException
import chat.handler.ChannelResultHandler

internal class GroupChannelResultDispatchAlt(
    private val groupChannel: GroupChannel?,
    private val exception: SendbirdException?
) : (ChannelResultHandler) -> Unit {

    override fun invoke(handler: ChannelResultHandler) {
        handler.onResult(groupChannel, exception)
    }
}
