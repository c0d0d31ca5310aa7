package chat.handler

import app.sendbird.exception.SendbirdException
import user.User

/**
 * Callback interface that receives the result of connection operations.
 */
fun interface ConnectCallback {
    /**
     * Called when the connection operation is completed.
     *
     * @param user The connected user's data. `null` if the connection failed.
     * @param e Exception that occurs while requests. If the request succeeds, it is `null`.
     */
    fun onConnected(user: User?, e: SendbirdException?)
}
