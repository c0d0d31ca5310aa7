/*
 * When run as a Callable, this loads a channel through the channel manager and discards it,
 * reporting only the outcome. Through CallbackDispatcher and GroupChannelErrorDispatch, the
 * callback gets the SendbirdException on failure, or null on success.
 */
package channel

import app.broadcast.ChannelCacheManager
import app.sendbird.exception.SendbirdException
import app.util.CallbackDispatcher
import chat.handler.ResultCallback
import java.util.concurrent.Callable

class GroupChannelRefreshTask(
    private val channelManager: ChannelCacheManager,
    private val type: ChannelType,
    private val cacheFirst: Boolean,
    private val channelUrl: String,
    private val includeHidden: Boolean,
    private val callback: ResultCallback<Any?>
) : Callable<Unit> {

    override fun call() {
        try {
            channelManager.getChannel(
                type,
                cacheFirst,
                channelUrl,
                includeHidden
            )
        } catch (error: SendbirdException) {
            CallbackDispatcher.dispatch(callback, GroupChannelErrorDispatch(error))
            return
        }
        CallbackDispatcher.dispatch(callback, GroupChannelErrorDispatch(null))
    }
}
