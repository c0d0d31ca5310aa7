/*
 * Checks Long values against optional inclusive bounds read from JSON; a missing bound is simply
 * not checked.
 */
package message.send

import app.util.getLongOrNull
import app.util.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject

class LongRangeFilter(
    private val key: String,
    private val min: Long?, // inclusive
    private val max: Long? // inclusive
) : MessageFilter<Long> {
    companion object {
        /**
         * Returns null only when key is absent. A missing min or max becomes a null bound, so
         * {"key":"a"} accepts every value.
         */
        fun fromJson(obj: JsonObject): LongRangeFilter? {
            val key = obj.getStringOrNull("key") ?: return null
            val min = obj.getLongOrNull("min")
            val max = obj.getLongOrNull("max")
            return LongRangeFilter(key, min, max)
        }
    }

    /**
     * With min 10 and max 20, the values 10 and 20 pass, while 9 and 21 fail.
     */
    override fun validate(value: Long): Boolean {
        if (min != null && value < min) return false
        if (max != null && value > max) return false
        return true
    }
}
