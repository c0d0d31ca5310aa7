/*
 * Wraps an inbound USEV payload, building a UserEventHandler from the session and the parsed json.
 */
package command

import protocol.CommandType
import app.sdk.SessionManager
import session.UserEventHandler

internal class UserEventCommand(context: SessionManager, payload: String) :
    MessageListResponse(CommandType.USEV, payload) {
    val userEventHandler = UserEventHandler(context, json)
}
