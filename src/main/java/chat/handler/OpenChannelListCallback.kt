package chat.handler

import channel.OpenChannel
import app.sendbird.exception.SendbirdException

/**
 * Open channel list callback.
 */
fun interface OpenChannelListCallback {
    /**
     * Called with requesting results.
     *
     * @param results Returns the list of [OpenChannel] which was requested.
     * @param exception An exception is raised if the API call fails.
     */
    fun onOpenChannelsLoaded(results: List<OpenChannel>, exception: SendbirdException?)
}
