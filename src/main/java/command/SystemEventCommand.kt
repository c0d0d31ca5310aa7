/*
 * Wraps an inbound SYEV payload, passing the session and the parsed json to ChannelUpdateParams.
 */
package command

import app.broadcast.ChannelUpdateParams
import event.SystemEventType
import protocol.CommandType
import app.sdk.SessionManager

internal class SystemEventCommand(context: SessionManager, payload: String) :
    MessageListResponse(CommandType.SYEV, payload) {
    val systemEventHandler = ChannelUpdateParams(context, json)

    /**
     * Every system event except CHANNEL_DELETED reports a request id.
     */
    override fun hasRequestId(): Boolean {
        return systemEventHandler.eventType != SystemEventType.CHANNEL_DELETED
    }
}
