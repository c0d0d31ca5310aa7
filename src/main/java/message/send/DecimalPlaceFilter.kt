/*
 * Builds, from a JSON object's "key" and "max_decimal_place", a filter that accepts a double only
 * if its text form has no more digits after the dot than that limit.
 */
package message.send

import util.getIntOrNull
import util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class DecimalPlaceFilter(private val key: String, private val maxDecimalPlaces: Int?) : MessageFilter<Double> {

    companion object {
        fun fromJson(obj: JsonObject): DecimalPlaceFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            val maxDecimalPlaces = obj.getIntOrNull("max_decimal_place")
            if (maxDecimalPlaces != null) {
                return DecimalPlaceFilter(key, maxDecimalPlaces)
            } else {
                return null
            }
        }
    }

    override fun validate(value: Double): Boolean {
        // A negative limit turns the check off, so every value passes.
        if (maxDecimalPlaces != null && maxDecimalPlaces >= 0) {
            // This counts the characters after the first dot of toString(). For example, 2.5 gives
            // one place, and text with no dot counts as zero.
            val decimalPlace = value.toString().split('.').getOrNull(1)?.length ?: 0
            return decimalPlace <= maxDecimalPlaces
        }
        return true
    }
}
