/*
 * Base for outbound commands: a subclass supplies buildBody, and toMessageString frames it as the
 * type name, then the JSON payload with req_id added, then a newline.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.Command
import protocol.CommandType
import app.util.CallbackDispatcher
import util.toJsonString

internal abstract class SbCommand(
    val commandType: CommandType,
    requestId: String? = null
) : Command {
    override val isCancelOnSocketDisconnection: Boolean = false
    /**
     * LOGI is the only type sent without a session key; the property is final so subclasses cannot
     * change it.
     */
    final override val isSessionKeyRequired: Boolean = commandType != CommandType.LOGI
    val requestId: String = requestId ?: run {
        // Only commands that expect an ack, and errors, get a generated request id
        if (commandType.isAckRequired || commandType == CommandType.EROR) {
            CallbackDispatcher.generateRequestId()
        } else ""
    }
    open val eventFactory: EventFactory? = null

    abstract fun buildBody(): JsonObject

    /**
     * True when requestId is non-empty, as for ids passed in or generated above.
     */
    final override fun hasRequestId(): Boolean {
        return requestId.isNotEmpty()
    }

    final override fun toMessageString(): String {
        // Example: ENTR for channel "c1" yields ENTR{"channel_url":"c1","req_id":"<id>"} followed
        // by a newline.
        return "${commandType.name}${buildPayload()}\n"
    }

    fun buildPayload(): String {
        val body = buildBody()
        body.addProperty("req_id", requestId)
        return body.toJsonString()
    }

    override fun toString(): String {
        // buildBody runs twice here, so the logged body lacks req_id while the payload has it.
        return "SendSBCommand(commandType=$commandType, body=${buildBody()}, cancelOnSocketDisconnection=$isCancelOnSocketDisconnection, isSessionKeyRequired=$isSessionKeyRequired, requestId='$requestId', payload='${buildPayload()}')"
    }
}
