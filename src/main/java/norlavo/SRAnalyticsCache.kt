/*
 * Keeps the last JSON object it was given and parses it into SRAnalytics on every read; it returns
 * null until data is set or when parsing fails.
 */
package norlavo

import common.AnalyticsStore
import org.json.JSONObject

internal class SRAnalyticsCache : AnalyticsStore {

    private var data: JSONObject? = null

    override fun setData(data: JSONObject) {
        this.data = data
    }

    override fun getAnalytics(): SRAnalytics? {
        return data?.let { SRAnalytics.Parser.parse(it) }
    }
}
