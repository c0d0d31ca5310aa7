package chat.handler

import app.sendbird.exception.SendbirdException
import user.User

/**
 * Callback for receiving results consisting of [User].
 */
fun interface UserCallback {
    /**
     * Called with the server's response.
     *
     * @param user The requested [User].
     * @param e           An exception is raised if the request fails.
     */
    fun onUserResult(user: User, e: SendbirdException?)
}
