/*
 * Reads a notification filter's id, name and default flag from JSON, and toJson writes those same
 * three fields back out.
 */
package channel

import util.getBoolean
import util.getLong
import util.getString
import com.sendbird.android.shadow.com.google.gson.JsonObject

class NotificationFilter(obj: JsonObject) {
    private val id = obj.getLong("id", 0L)
    private val name = obj.getString("name", "")
    private val isDefault = obj.getBoolean("is_default", false)
    /**
     * Computed on first use: a default filter gives "*", and any other filter gives its id as
     * text, so id 42 gives "42".
     */
    private val customType = lazy { if (isDefault) "*" else id.toString() }

    fun getId() = id
    fun getName() = name
    fun getCustomType() = customType.value
    fun isDefault() = isDefault

    fun toJson(): JsonObject = JsonObject().apply {
        this.addProperty("id", id)
        this.addProperty("name", name)
        this.addProperty("is_default", isDefault)
    }

    override fun toString(): String {
        return "NotificationFilter(id='$id', name='$name', isDefault=$isDefault, customType=${getCustomType()})"
    }
}
