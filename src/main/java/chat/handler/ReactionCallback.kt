package chat.handler

import app.sendbird.exception.SendbirdException
import ui.ReactionEvent

/**
 * Callback for receiving reaction events.
 */
fun interface ReactionCallback {
    /**
     * Called when the result is received.
     *
     * @param reactionEvent The reaction object.
     * @param e             Exception that occurs while requesting. It is `null` if the request succeeds.
     */
    fun onReactionResult(reactionEvent: ReactionEvent, e: SendbirdException?)
}
