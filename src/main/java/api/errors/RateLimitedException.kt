/*
 * Builds a 429 request exception from an optional JSON error body's period field.
 */
package api.errors

import org.json.JSONException
import org.json.JSONObject

data class RateLimitedException(
    val period: Int
) : RequestException(
    requestCode = 429
) {
    companion object Parser {
        @JvmStatic
        @Throws(JSONException::class)
        fun parse(json: String?): RateLimitedException {
            // A null body or missing period gives 0; malformed JSON throws JSONException.
            val period = if (json != null) {
                val errorObject = JSONObject(json)
                errorObject.optInt("period", 0)
            } else 0

            return RateLimitedException(period = period)
        }
    }
}
