/*
 * Turns an API response into a group channel result for a handler. On success, the response JSON
 * goes through the channel manager to get a cached GroupChannel. On failure, the error is passed
 * on. Either way, the handler is reached through CallbackDispatcher, with exactly one of channel
 * or error set.
 */
package channel

import app.util.ApiResponse
import app.util.CallbackDispatcher
import util.getBoolean
import chat.handler.ChannelResultHandler
import com.sendbird.android.shadow.com.google.gson.JsonObject
import api.ApiCallback
import app.broadcast.ChannelCacheManager

class GroupChannelCreateCallback(
    private val channelManager: ChannelCacheManager,
    private val callback: ChannelResultHandler
) : ApiCallback<ApiResponse<JsonObject>> {

    override fun onResult(response: ApiResponse<JsonObject>) {
        when (response) {
            is ApiResponse.Success -> {
                // The cast throws ClassCastException if the manager returns something other than a
                // GroupChannel for the GROUP type.
                val channel = channelManager.getOrCreateChannel(
                    ChannelType.GROUP,
                    response.data
                ) as GroupChannel

                // The "is_created" flag is read but its value is not used.
                response.data.getBoolean("is_created", false)

                CallbackDispatcher.dispatch(
                    callback,
                    GroupChannelResultDispatch(channel, null)
                )
            }
            is ApiResponse.Failure -> {
                CallbackDispatcher.dispatch(
                    callback,
                    GroupChannelResultDispatch(null, response.error)
                )
            }
        }
    }
}
