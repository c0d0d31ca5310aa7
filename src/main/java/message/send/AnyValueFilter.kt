/*
 * Builds a filter from a JSON object's "key" string, returning null when that is absent, and the
 * filter accepts every value.
 */
package message.send

import util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class AnyValueFilter(private val key: String) : MessageFilter<Any> {

    companion object {
        fun fromJson(obj: JsonObject): AnyValueFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            return AnyValueFilter(key)
        }
    }

    override fun validate(value: Any): Boolean = true
}
