/*
 * Carries feature flags as JSON objects holding "key" and "value". It builds them from the model,
 * turns an array of them into display lines or into one key-to-value object, and loads one such
 * array per session from a cursor.
 */
package featureflags

import cursorutils.getLong
import cursorutils.getString
import database.DatabaseCursor
import flagmodel.FeatureFlag
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun FeatureFlag.featureFlagToJson() = JSONObject()
    .put("key", key)
    .put("value", value)

fun describeFeatureFlags(ffArray: JSONArray): List<String> =
    (0 until ffArray.length()).map { i ->
        ffArray.optJSONObject(i).run {
            val key = optString("key")
            val value = optString("value")
            // optString gives "" for a missing value, so {"key":"a","value":"on"} yields "a -> on"
            // and {"key":"b"} yields just "b".
            val displayValue = if (value.isEmpty()) "" else " -> ${optString("value")}"

            "$key$displayValue"
        }
    }

fun featureFlagsToJsonObject(ffArray: JSONArray): JSONObject =
    JSONObject().apply {
        (0 until ffArray.length()).forEach { i ->
            val flagObject = ffArray.optJSONObject(i)
            // A repeated key overwrites the earlier entry, so the last flag with that key wins.
            put(flagObject.optString("key"), flagObject.optString("value"))
        }
    }

@Throws(JSONException::class)
fun DatabaseCursor.readFeatureFlagsBySession(): MutableMap<Long, JSONArray> {
    val featureFlagBySession = HashMap<Long, JSONArray>()
    while (moveToNext()) {
        val session = getLong("session_serial")
        val flags = getString("features_flags_array")
        val flagsArray = JSONArray(flags)
        // A repeated session serial replaces the array stored earlier.
        featureFlagBySession[session] = flagsArray
    }

    close()
    return featureFlagBySession
}
