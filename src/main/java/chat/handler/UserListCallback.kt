package chat.handler

import app.sendbird.exception.SendbirdException
import user.User

/**
 * Callback for receiving a list of users.
 */
fun interface UserListCallback {
    /**
     * Called with requesting results.
     *
     * @param list Returns the list of [User] which was requested.
     * @param exception An exception is raised if the API call fails.
     */
    fun onUsersLoaded(list: List<User>?, exception: SendbirdException?)
}
