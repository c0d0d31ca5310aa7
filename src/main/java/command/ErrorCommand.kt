/*
 * Turns an EROR payload's code and message into a SendbirdException, with code 0 when the key is
 * absent.
 */
package command

import app.sendbird.exception.SendbirdException
import protocol.CommandType
import util.getInt
import util.getString

internal class ErrorCommand(payload: String) : MessageListResponse(CommandType.EROR, payload) {
    private val code = json.getInt(CODE, 0)
    private val message = json.getString(MESSAGE, "")
    /**
     * Declared after code and message so that both are initialized first.
     */
    val error = SendbirdException(message, code)

    companion object {
        private const val CODE = "code"
        private const val MESSAGE = "message"
    }
}
