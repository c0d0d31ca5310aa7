package chat.handler

import annotation.InternalApi
import user.UnreadMessageCount
import user.User

/**
 * Handler for count and user list changes.
 */
abstract class TotalCountHandler {
    /**
     * Called with a list of users.
     *
     * @param channels A list of the [User] object.
     */
    abstract fun onChannelsChanged(channels: List<User>)

    /**
     * Called when there's a change of total unread and unhandled count.
     *
     * @param unreadMessageCount An object containing the total unread and unhandled count.
     */
    open fun onUnreadCountChanged(unreadMessageCount: UnreadMessageCount) = Unit

    /**
     * Internal API hook with a no-op default. It receives an unread count plus per-custom-type
     * counts, as a map keyed by the type string.
     */
    @InternalApi
    open fun onTotalCountByCustomType(
        unreadCount: Int,
        totalCountByCustomType: Map<String, Int>
    ) = Unit
}
