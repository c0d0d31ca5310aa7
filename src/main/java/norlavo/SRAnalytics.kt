/*
 * Holds per-session counters for logs, screenshots and drops, plus a set of error strings, and
 * converts them to and from JSON. toJson and Parser share the key constants, so an object written
 * by one is read back by the other. Both sides wrap their work in runCatching and return null
 * instead of throwing.
 */
package norlavo

import common.JsonSerializable
import org.json.JSONArray
import org.json.JSONObject
import util.JsonUtils

/**
 * Counters are mutable vars because Parser builds the object with only a session id and then fills
 * in each field found in the JSON.
 */
internal data class SRAnalytics(
    val sessionId: String,
    var ibgLogsCount: Long = 0,
    var networkLogsCount: Long = 0,
    var userStepsCount: Long = 0,
    var screenshotsMetadataCount: Long = 0,
    var screenshotsCount: Long = 0,
    var samplingDrops: Long = 0,
    var sessionStorageViolationDrops: Long = 0,
    var screenshotsStorageViolationDrops: Long = 0,
    var aggregateStorageViolation: Boolean = false,
    val errors: MutableSet<String> = mutableSetOf()
) : JsonSerializable {
    /**
     * Returns null if any put fails, rather than a partially filled object.
     */
    override fun toJson(): JSONObject? = runCatching {
        JSONObject().apply {
            put(SESSION_ID, sessionId)
            put(IBG_LOGS_COUNT, ibgLogsCount)
            put(NETWORK_LOGS_COUNT, networkLogsCount)
            put(USER_STEPS_COUNT, userStepsCount)
            put(SCREENSHOTS_METADATA_COUNT, screenshotsMetadataCount)
            put(SCREENSHOTS_COUNT, screenshotsCount)
            put(SAMPLING_DROPS, samplingDrops)
            put(SESSION_STORAGE_VIOLATION_DROPS, sessionStorageViolationDrops)
            put(SCREENSHOTS_STORAGE_VIOLATION_DROPS, screenshotsStorageViolationDrops)
            put(AGGREGATE_STORAGE_VIOLATION, aggregateStorageViolation)
            // The error set is written as a JSON array of its strings.
            put(ERRORS, JSONArray(errors))
        }
    }.getOrNull()

    companion object {
        const val SESSION_ID = "session_id"
        const val IBG_LOGS_COUNT = "ibg_logs_count"
        const val NETWORK_LOGS_COUNT = "network_logs_count"
        const val USER_STEPS_COUNT = "user_steps_count"
        const val SCREENSHOTS_METADATA_COUNT = "screenshots_metadata_count"
        const val SCREENSHOTS_COUNT = "screenshots_count"
        const val SAMPLING_DROPS = "sampling_drops"
        const val SESSION_STORAGE_VIOLATION_DROPS = "session_storage_violation_drops"
        const val SCREENSHOTS_STORAGE_VIOLATION_DROPS = "screenshots_storage_violation_drops"
        const val AGGREGATE_STORAGE_VIOLATION = "aggregate_storage_violation"
        const val ERRORS = "errors"
    }

    object Parser {
        /**
         * Without a session_id key, analytics stays null, so every later ?. assignment is skipped
         * and the result is null. For example, {"session_id":"a","ibg_logs_count":3} parses to
         * SRAnalytics("a", ibgLogsCount = 3) with every other counter 0, while
         * {"ibg_logs_count":3} parses to null. Missing keys keep their defaults.
         */
        fun parse(jsonObject: JSONObject): SRAnalytics? {
            return runCatching {
                val analytics =
                    if (jsonObject.has(SESSION_ID)) {
                        SRAnalytics(sessionId = jsonObject.optString(SESSION_ID))
                    } else {
                        null
                    }

                if (jsonObject.has(IBG_LOGS_COUNT)) {
                    analytics?.ibgLogsCount = jsonObject.optLong(IBG_LOGS_COUNT)
                }

                if (jsonObject.has(NETWORK_LOGS_COUNT)) {
                    analytics?.networkLogsCount = jsonObject.optLong(NETWORK_LOGS_COUNT)
                }

                if (jsonObject.has(USER_STEPS_COUNT)) {
                    analytics?.userStepsCount = jsonObject.optLong(USER_STEPS_COUNT)
                }

                if (jsonObject.has(SCREENSHOTS_METADATA_COUNT)) {
                    analytics?.screenshotsMetadataCount = jsonObject.optLong(SCREENSHOTS_METADATA_COUNT)
                }

                if (jsonObject.has(SCREENSHOTS_COUNT)) {
                    analytics?.screenshotsCount = jsonObject.optLong(SCREENSHOTS_COUNT)
                }

                if (jsonObject.has(SAMPLING_DROPS)) {
                    analytics?.samplingDrops = jsonObject.optLong(SAMPLING_DROPS)
                }

                if (jsonObject.has(SESSION_STORAGE_VIOLATION_DROPS)) {
                    analytics?.sessionStorageViolationDrops = jsonObject.optLong(SESSION_STORAGE_VIOLATION_DROPS)
                }

                if (jsonObject.has(SCREENSHOTS_STORAGE_VIOLATION_DROPS)) {
                    analytics?.screenshotsStorageViolationDrops =
                        jsonObject.optLong(SCREENSHOTS_STORAGE_VIOLATION_DROPS)
                }

                if (jsonObject.has(AGGREGATE_STORAGE_VIOLATION)) {
                    analytics?.aggregateStorageViolation = jsonObject.optBoolean(AGGREGATE_STORAGE_VIOLATION)
                }

                // Errors are added to the default empty set, so duplicate strings collapse. A
                // missing or non-array errors value leaves the set empty, and so does a null
                // result from toStringSet.
                jsonObject.optJSONArray(ERRORS)?.let {
                    val errorsArray = JsonUtils.toStringSet(jsonArray = it)
                    if (errorsArray != null) {
                        analytics?.errors?.addAll(errorsArray)
                    }
                }

                analytics
            }.getOrNull()
        }
    }
}
