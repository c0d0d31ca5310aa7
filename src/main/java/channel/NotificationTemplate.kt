/*
 * Wraps a JSON payload and returns it as a JSON string, serialized again on each call.
 */
package channel

import com.sendbird.android.shadow.com.google.gson.JsonObject

class NotificationTemplate(
    private val jsonPayload: JsonObject
) {

    fun getJsonPayload(): String = jsonPayload.toString()

    override fun toString(): String {
        return "NotificationTemplate(jsonPayload='${getJsonPayload()}')"
    }
}
