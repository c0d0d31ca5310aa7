/*
 * Declares a validator over values of type T, and create picks a filter implementation by mapping
 * the JSON "key" string through ValueType.fromValue, then lets that class parse the same JSON;
 * UNKNOWN yields AnyValueFilter.
 */
package message.send

import app.util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

interface MessageFilter<T> {

    fun validate(value: T): Boolean

    companion object {
        fun create(json: JsonObject): MessageFilter<*> {
            return when (ValueType.fromValue(json.getStringOrNull("key"))) {
                ValueType.NUMBER -> LongRangeFilter.fromJson(json)
                ValueType.ENUM -> EnumFilter.fromJson(json)
                ValueType.TEXT -> StringLengthFilter.fromJson(json)
                ValueType.REGEX -> RegexFilter.fromJson(json)
                ValueType.DECIMAL_PLACE -> DecimalPlaceFilter.fromJson(json)
                ValueType.UNKNOWN -> AnyValueFilter.fromJson(json)
            }
        }
    }
}
