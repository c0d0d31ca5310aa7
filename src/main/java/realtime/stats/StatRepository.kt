/*
 * Defines the storage side of stat collection. The contract implementation calls saveStat to
 * record stats, shouldSendStats and takeStats to pick a batch, onStatsSent to report the outcome,
 * and clearStats on teardown.
 */
package realtime.stats

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.stats.StatsCollector
import exception.ApiException

internal interface StatRepository {
    fun setAllowedStatTypes(allowedStatTypes: Set<StatType>)

    /** @see StatCollectorContract.onStatStatusChanged */
    fun onStatStatusChanged(state: StatsCollector.State, statConfig: StatConfig)

    /** @see StatCollectorContract.trySendStats */
    fun takeStats(count: Int): List<BaseStat>

    /** @see StatCollectorContract.trySendStats */
    fun shouldSendStats(statConfig: StatConfig, force: Boolean): Boolean

    /** @see StatCollectorContract.trySendStats */
    fun onStatsSent(stats: List<BaseStat>, e: ApiException?)

    /** @see StatCollectorContract.appendStat */
    fun saveStat(state: StatsCollector.State, stat: BaseStat): Boolean

    /** @see StatCollectorContract.destroy */
    fun clearStats()

    /**
     * Reads stats persisted earlier; the realtime implementation holds them as pending.
     */
    fun loadStoredStats()
}
