/*
 * Builds, from a JSON object's "key", "enum" list and "allow_other" flag, a filter that accepts a
 * string when other values are allowed or when the string is among the listed values.
 */
package message.send

import util.getBooleanOrNull
import util.getObjectListOrNull
import util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class EnumFilter(private val key: String, private val allowedValues: List<String>?, private val allowOther: Boolean?) : MessageFilter<String> {

    companion object {
        fun fromJson(obj: JsonObject): EnumFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            // Collects each entry's "value" string and skips entries without one. A missing list
            // makes fromJson return null.
            val enum = obj.getObjectListOrNull("enum")?.fold(mutableListOf<String>()) { acc, enum ->
                enum.getStringOrNull("value")?.let {
                    acc.add(it)
                }
                acc
            } ?: return null
            val allowOther = obj.getBooleanOrNull("allow_other") ?: return null
            return EnumFilter(key, enum, allowOther)
        }
    }

    override fun validate(value: String): Boolean {
        // A true allow_other flag accepts any string before the list is consulted.
        if (allowOther != null && allowOther) return true

        // An empty or null list of allowed values accepts anything.
        if (allowedValues.isNullOrEmpty() || allowedValues.contains(value)) {
            return true
        }

        return false
    }
}
