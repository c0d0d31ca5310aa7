/*
 * Pages through a server channel list using filters fixed when the query is built. loadNextPage
 * turns down a call made while a request is pending or after the last page, answering through
 * prebuilt callbacks; otherwise it marks the query busy and sends a request that carries the saved
 * cursor. The response handler moves the cursor forward, caches the parsed channels, clears the
 * busy flag and passes back only the open channels.
 */
package sendbird.channel.query

import app.api.ChannelListRequest
import app.broadcast.ChannelCacheManager
import app.sdk.SessionManager
import app.sendbird.exception.SendbirdException
import app.util.ApiResponse
import app.util.CallbackDispatcher
import app.util.getObjectList
import app.util.getString
import channel.ChannelType
import channel.OpenChannel
import chat.handler.OpenChannelListCallback
import com.sendbird.android.shadow.com.google.gson.JsonObject
import groupchannel.params.ChannelListParams

internal class GroupChannelListQuery(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    params: ChannelListParams
) {
    private val limit: Int = params.limit
    private val nameFilter: String? = params.nameFilter
    private val userIdFilter: String? = params.userIdFilter
    private val customTypeFilter: String? = params.customTypeFilter
    private val includeEmpty: Boolean = params.includeEmpty
    private val includeFrozen: Boolean = params.includeFrozen
    /**
     * Cursor sent with each request: empty for the first page, then replaced by the server's
     * "next" value.
     */
    private var nextToken = ""
    private var hasNextPage = true
    /**
     * True while a request is outstanding; both response branches clear it.
     */
    private var queryInProgress = false

    fun hasNext(): Boolean = hasNextPage

    @Synchronized
    fun loadNextPage(callback: OpenChannelListCallback?) {
        if (queryInProgress) {
            CallbackDispatcher.dispatch(callback, QueryInProgressCallback)
            return
        }

        if (!hasNextPage) {
            CallbackDispatcher.dispatch(callback, EmptyResultCallback)
            return
        }

        // Set before sending, so a second call that arrives before the response gets the
        // in-progress error instead of sending a second request.
        queryInProgress = true
        val request = ChannelListRequest(
            nextToken,
            limit,
            nameFilter,
            userIdFilter,
            customTypeFilter,
            null,
            null,
            includeEmpty,
            includeFrozen
        )
        context.requestQueue.send(request) { response ->
            handleResponse(callback, response)
        }
    }

    private fun handleResponse(callback: OpenChannelListCallback?, response: ApiResponse<JsonObject>) {
        when (response) {
            is ApiResponse.Success -> {
                val root = response.value
                nextToken = getString(root, "next", "")
                // A missing or empty "next" ends paging, so hasNext returns false and the
                // following call gets an empty list.
                hasNextPage = nextToken.isNotEmpty()

                val channelJsons = getObjectList(root, "channels", emptyList())
                val channels = channelManager.channelCache
                    .createChannelsFromJson(ChannelType.OPEN, channelJsons)

                // The cache receives every parsed channel before the filtering below keeps only
                // OpenChannel instances.
                channelManager.upsertChannelsDefaultMode(channels)

                val openChannels = channels.filterIsInstance<OpenChannel>()
                // Cleared before dispatch, so a call made from the callback is not turned down as
                // in progress.
                queryInProgress = false
                CallbackDispatcher.dispatch(callback) { cb ->
                    cb.onOpenChannelsLoaded(openChannels, null)
                }
            }

            is ApiResponse.Failure -> {
                // On failure the cursor and hasNextPage stay unchanged, so the next call asks for
                // the same page again.
                queryInProgress = false
                CallbackDispatcher.dispatch(callback) { cb ->
                    cb.onOpenChannelsLoaded(null, response.exception)
                }
            }
        }
    }

    /**
     * Answers a call made while a request is pending with an error and no list.
     */
    private object QueryInProgressCallback : (OpenChannelListCallback) -> Unit {
        override fun invoke(p1: OpenChannelListCallback) {
            p1.onOpenChannelsLoaded(
                null,
                SendbirdException("Query in progress.", 800170)
            )
        }
    }

    /**
     * Answers a call made after the last page with an empty list and no error.
     */
    private object EmptyResultCallback : (OpenChannelListCallback) -> Unit {
        override fun invoke(p1: OpenChannelListCallback) {
            p1.onOpenChannelsLoaded(emptyList(), null)
        }
    }
}
