/*
 * Builds the TPEN command body from the channel URL and a caller-supplied time under the "time"
 * key.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType

internal class TypingEndCommand(
    private val channelUrl: String,
    private val time: Long,
) : SbCommand(CommandType.TPEN) {
    override fun buildBody(): JsonObject {
        return JsonObject().apply {
            addProperty("channel_url", channelUrl)
            // The time is sent as given; nothing here reads a clock.
            addProperty(TIMESTAMP, time)
        }
    }

    companion object {
        private const val TIMESTAMP = "time"
    }
}
