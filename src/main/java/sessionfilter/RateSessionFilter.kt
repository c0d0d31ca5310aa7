/*
 * Decides whether a batch of session ids may be sent by parsing each cached session as JSON and
 * checking it for rate detection data. The input list passes whole or not at all, and any error
 * gives an empty list.
 */
package sessionfilter

import cache.CacheManager
import errors.ExceptionMessageBuilder
import logging.SdkLogger
import org.json.JSONObject
import reporting.ErrorReporter

internal class RateSessionFilter(private val cacheManager: CacheManager) : SessionFilter
{
    // Sessions are kept only when at least one cached session carries rate detection data
    override fun filterSessions(sessionIds: List<String>): List<String>
    {
        return runCatching {
            // An empty cache becomes null here, so canSendSessions stays null and nothing is sent.
            val sessions = cacheManager.sessionsData().takeIf { it.isNotEmpty() }?.map { JSONObject(it) }
            val sessionsWithRateDetection = sessions?.map { hasDmus(it) || isCsrEnabled(it) }
            val canSendSessions = sessionsWithRateDetection?.any { it }

            // canSendSessions is a nullable Boolean, so it is compared with true.
            if (canSendSessions == true) sessionIds
            else emptyList()
        }
            .onFailure { throwable ->
                val message = ExceptionMessageBuilder.build("Something went wrong while filtering sessions with rate detection data", throwable)
                // Failures such as malformed cached JSON are both reported and logged before the
                // empty fallback.
                ErrorReporter.reportError(throwable, message)
                SdkLogger.logError("SDK-Core", message, throwable)
            }
            .getOrElse { emptyList() }
    }

    private fun hasDmus(json: JSONObject) = json.has("dmus")

    // A missing "csr" key counts as 0, so only an explicit 1 enables sending.
    private fun isCsrEnabled(json: JSONObject) = json.optInt("csr", 0) == 1
}
