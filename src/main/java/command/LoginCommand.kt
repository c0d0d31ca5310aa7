/*
 * Builds the LOGI command from a possibly null token and an expiring-session flag sent as 1 or 0.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType

internal class LoginCommand(
    private val token: String?,
    private val expiringSession: Boolean
) : SbCommand(CommandType.LOGI) {
    /**
     * A pending login is cancelled if the socket drops, unlike the base default of false.
     */
    override val isCancelOnSocketDisconnection: Boolean = true

    override fun buildBody(): JsonObject {
        return JsonObject().apply {
            addProperty("token", token)
            addProperty(
                "expiring_session",
                if (expiringSession) 1 else 0
            )
        }
    }
}
