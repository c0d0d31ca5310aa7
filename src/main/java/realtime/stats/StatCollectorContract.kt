package realtime.stats

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.stats.StatsCollector

/**
 * @see [StatCollectorContractImpl]
 */
internal interface StatCollectorContract {
    /**
     * Holds the stats this contract sends.
     */
    val repository: StatRepository

    fun setAllowedStatTypes(allowedStatTypes: Set<StatType>)

    /**
     * @see [StatsCollector.State]
     */
    fun onStatStatusChanged(state: StatsCollector.State, statConfig: StatConfig)

    /**
     * Returns true only if the stat was stored.
     */
    fun appendStat(state: StatsCollector.State, stat: BaseStat): Boolean

    /**
     * A method to try to send stats.
     *
     * @param statConfig Stat configuration parameters.
     * @param cumulativeTypes The allowed stat types.
     * @param force Whether to force sending; passed on to [StatRepository.shouldSendStats].
     * @param delayMs A delay in milliseconds for sending stats.
     */
    @Suppress("KDocUnresolvedReference")
    fun trySendStats(
        statConfig: StatConfig,
        cumulativeTypes: Set<StatType>,
        force: Boolean,
        delayMs: Long?,
    )

    /**
     * Stops sending and discards stored stats.
     */
    fun destroy()
}
