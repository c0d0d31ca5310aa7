/*
 * Builds the EXIT command, whose body holds only the channel URL; SbCommand appends req_id when
 * serializing.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType

internal class ExitChannelCommand(private val channelUrl: String) : SbCommand(CommandType.EXIT) {
    override fun buildBody(): JsonObject {
        return JsonObject().apply {
            addProperty("channel_url", channelUrl)
        }
    }
}
