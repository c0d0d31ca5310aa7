package chat.handler

import app.sendbird.exception.SendbirdException
import ui.PollMessage

/**
 * Callback for receiving a [PollMessage] result.
 */
fun interface ReactionEventCallback {
    /**
     * Called when the result is received.
     *
     * @param message A newly updated [PollMessage].
     * @param e        Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onReactionEventResult(message: PollMessage, e: SendbirdException?)
}
