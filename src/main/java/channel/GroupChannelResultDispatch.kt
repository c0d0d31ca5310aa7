/*
 * Carries a channel-or-error result from GroupChannelCreateCallback. When invoked, it passes both
 * values unchanged to the handler's onResult.
 */
package channel

import app.sendbird.exception.SendbirdException
import chat.handler.ChannelResultHandler

internal class GroupChannelResultDispatch(
    private val groupChannel: GroupChannel?,
    private val exception: SendbirdException?
) : (ChannelResultHandler) -> Unit {

    override fun invoke(handler: ChannelResultHandler) {
        handler.onResult(groupChannel, exception)
    }
}
