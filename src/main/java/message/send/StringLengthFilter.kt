/*
 * Builds, from a JSON object's "key", "min_length" and "max_length", a filter that accepts a
 * string whose length lies within both bounds. fromJson returns null if any of the three values is
 * missing.
 */
package message.send

import util.getIntOrNull
import util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class StringLengthFilter(private val key: String, private val minLength: Int?, private val maxLength: Int?) : MessageFilter<String> {

    companion object {
        fun fromJson(obj: JsonObject): StringLengthFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            val minLength = obj.getIntOrNull("min_length") ?: return null
            val maxLength = obj.getIntOrNull("max_length") ?: return null
            return StringLengthFilter(key, minLength, maxLength)
        }
    }

    /**
     * Both bounds are inclusive. With min 2 and max 5, "ab" and "abcde" pass while "a" and
     * "abcdef" fail, and a null bound is skipped.
     */
    override fun validate(value: String): Boolean {
        if (minLength != null) {
            if (value.length < minLength) {
                return false
            }
        }

        if (maxLength != null) {
            if (value.length > maxLength) {
                return false
            }
        }

        return true
    }
}
