package chat.handler

import app.sendbird.exception.SendbirdException
import user.Member

/**
 * Callback for receiving results as a list of [Member].
 */
fun interface BannedUserListCallback {
    /**
     * Called with requesting or getting result.
     *
     * @param list Returns the list of [Member].
     * @param e [SendbirdException].
     */
    fun onBannedUsersLoaded(list: List<Member>, e: SendbirdException?)
}
