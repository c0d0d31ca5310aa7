/*
 * Exposes the "updated" object of an inbound DLVR payload as a string-to-long map.
 */
package command

import com.sendbird.android.shadow.com.google.gson.JsonObject
import protocol.CommandType
import util.getObject
import util.toLongMap

internal class DeliveryReceiptCommand(payload: String) : MessageListResponse(CommandType.DLVR, payload) {
    val updatedCounts: Map<String, Long>
        get() {
            // A missing key yields an empty object, so the map is empty; it is recomputed on each
            // read.
            val updatedJson = json.getObject(UPDATED, JsonObject())
            return updatedJson.toLongMap()
        }

    companion object {
        private const val UPDATED = "updated"
    }
}
