package command

import protocol.CommandType
import util.getInt
import util.getLong

/**
 * EXPR frame. A missing expires_in reads as 0.
 */
internal class ExpiredCommand(payload: String) : MessageListResponse(CommandType.EXPR, payload) {
    private val expiresIn = json.getLong(EXPIRES_IN, 0L)

    // Falls back to 400309 when the payload carries no reason
    val reasonCode = json.getInt(REASON, 400309)

    companion object {
        private const val EXPIRES_IN = "expires_in"
        private const val REASON = "reason"
    }
}
