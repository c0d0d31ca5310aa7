package chat.handler

import app.sendbird.exception.SendbirdException
import poll.Poll

/**
 * Callback for receiving a [Poll] result.
 */
fun interface PollCallback {
    /**
     * Called with the [Poll] result.
     *
     * @param poll The [Poll] result.
     * @param e   An exception is raised if the API call fails.
     */
    fun onPollResult(poll: Poll, e: SendbirdException?)
}
