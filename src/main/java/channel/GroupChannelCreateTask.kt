/*
 * When run as a Callable, this looks up a channel by URL through the channel manager and reports
 * the outcome to a ChannelResultHandler through CallbackDispatcher. A SendbirdException from the
 * lookup becomes an error result. Otherwise the channel is cast to GroupChannel and delivered with
 * a null error.
 */
package channel

import app.sendbird.exception.SendbirdException
import app.broadcast.ChannelCacheManager
import app.util.CallbackDispatcher
import chat.handler.ChannelResultHandler
import java.util.concurrent.Callable

class GroupChannelCreateTask(
    private val channelManager: ChannelCacheManager,
    private val type: ChannelType,
    private val cacheFirst: Boolean,
    private val channelUrl: String,
    private val includeHidden: Boolean,
    private val callback: ChannelResultHandler
) : Callable<Unit> {

    override fun call() {
        val channel = try {
            channelManager.getChannel(
                type,
                cacheFirst,
                channelUrl,
                includeHidden
            )
        } catch (error: SendbirdException) {
            CallbackDispatcher.dispatch(
                callback,
                GroupChannelResultDispatchAlt(null, error)
            )
            // Returning here stops the handler from also getting the success dispatch below.
            return
        }

        CallbackDispatcher.dispatch(
            callback,
            GroupChannelResultDispatchAlt(channel as GroupChannel, null)
        )
    }
}
