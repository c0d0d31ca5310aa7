package chat.handler

import app.sendbird.exception.SendbirdException
import user.BannedUser

/**
 * Callback for receiving a list of restricted users.
 */
fun interface RestrictedUserListCallback {
    /** Called with the result consisting of [BannedUser] list. */
    fun onRestrictedUsersLoaded(users: List<BannedUser>, e: SendbirdException?)
}
