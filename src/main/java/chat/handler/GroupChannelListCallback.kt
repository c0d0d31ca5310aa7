package chat.handler

import channel.GroupChannel
import app.sendbird.exception.SendbirdException

/**
 * Callback for receiving a list of group channels.
 */
fun interface GroupChannelListCallback {
    /**
     * Called when the group channel list is loaded.
     *
     * @param list List of group channels which are loaded.
     * @param e    Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onGroupChannelsLoaded(list: List<GroupChannel>, e: SendbirdException?)
}
