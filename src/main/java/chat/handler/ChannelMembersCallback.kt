package chat.handler

import channel.GroupChannel
import collection.GroupChannelContext

/**
 * Callback for receiving updates with a [GroupChannelContext].
 */
interface ChannelMembersCallback {
    /**
     * @param context The group channel context.
     * @param users The list of strings.
     */
    fun onMembersAdded(context: GroupChannelContext, users: List<String>)
    
    /**
     * @param context The group channel context.
     * @param users The list of group channels.
     */
    fun onMembersRemoved(context: GroupChannelContext, users: List<GroupChannel>)

    /**
     * @param context The group channel context.
     * @param users The list of group channels.
     */
    fun onMembersUpdated(context: GroupChannelContext, users: List<GroupChannel>)
}
