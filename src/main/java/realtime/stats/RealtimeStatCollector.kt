/*
 * Keeps realtime stats in memory and mirrors them to a StatStore that is created on first use.
 * saveStat routes each new stat by collector state: PENDING stats wait in pendingStats, ENABLED
 * and COLLECT_ONLY ones go to cachedStats, and a stat already sent or cached is refused. A later
 * ENABLED or COLLECT_ONLY status moves pending stats into the cache, and DISABLED clears both
 * lists and the store. takeStats reads from the head of the cache without removing anything. After
 * a successful send, onStatsSent drops that many entries from the head, records them in sentStats
 * and rewrites the store with what remains.
 */
package realtime.stats

import android.content.Context
import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.RealtimeStat
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatStore
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.stats.StatsCollector
import exception.ApiException
import log.Logger
import util.TimeUtils

internal class RealtimeStatCollector(context: Context) : StatRepository {
    /**
     * Built on first access, so the store only comes into being when a method first touches
     * statStore.
     */
    private val statStoreLazy = lazy { StatStore(context) }
    val statStore: StatStore
        get() = statStoreLazy.value

    /**
     * Stats ready to send, in arrival order. takeStats and onStatsSent both rely on that order,
     * and access is guarded by locking on the list itself.
     */
    private val cachedStats = mutableListOf<RealtimeStat>()
    /**
     * Stats saved while the collector is PENDING or loaded from the store, held back until the
     * status turns ENABLED or COLLECT_ONLY.
     */
    private val pendingStats = mutableListOf<RealtimeStat>()
    /**
     * Stats already sent successfully, compared by equals and hashCode, so saveStat and
     * flushPendingStats can refuse them; clearStats leaves this set intact.
     */
    private val sentStats = hashSetOf<BaseStat>()

    override fun setAllowedStatTypes(allowedStatTypes: Set<StatType>) {
        // Stats whose type is no longer allowed are dropped from both in-memory lists before the
        // store applies the same filter; sentStats is not filtered.
        synchronized(cachedStats) { cachedStats.removeAll { !allowedStatTypes.contains(it.type) } }
        synchronized(pendingStats) { pendingStats.removeAll { !allowedStatTypes.contains(it.type) } }
        statStore.setAllowed(allowedStatTypes)
    }

    override fun onStatStatusChanged(state: StatsCollector.State, statConfig: StatConfig) {
        Logger.debug(">> RealtimeStatCollector::onStatStatusChanged() stats: $state")
        when (state) {
            // Moves pending stats into cachedStats and empties pendingStats. Any already
            // cached are refused as duplicates.
            StatsCollector.State.ENABLED -> flushPendingStats(state)
            StatsCollector.State.COLLECT_ONLY -> flushPendingStats(state)
            StatsCollector.State.DISABLED -> clearStats()
            else -> {}
        }
    }

    override fun takeStats(count: Int): List<BaseStat> {
        // Returns a new list of up to count entries from the head and removes nothing, so after a
        // failed send the same entries are taken again; a count of 0 gives an empty list.
        synchronized(cachedStats) { return cachedStats.take(count) }
    }

    override fun shouldSendStats(statConfig: StatConfig, force: Boolean): Boolean {
        val count = cachedStats.size
        val minStatCount = statConfig.minStatCount
        val lowerThreshold = statConfig.lowerThreshold

        Logger.debug("++ RealtimeStatCollector appendStatAsJson. count: $count, minStatCount: $minStatCount, lowerThreshold=$lowerThreshold")

        // Example: with lowerThreshold 1, minStatCount 10 and 5 cached, the threshold passes, the
        // count does not, and only the interval check below can still return true.
        if (count <= lowerThreshold) return false

        // minimum stat count reached
        val countSendable = count >= minStatCount
        val lastSentTime = statStore.lastSentTime
        if (countSendable) return true

        // elapsed minimum stat interval
        if (lastSentTime > 0L) {
            val minIntervalMs = statConfig.minIntervalSeconds * 1000
            val elapsedTime = TimeUtils.now() - lastSentTime
            Logger.debug("interval: $elapsedTime, minInterval: $minIntervalMs")
            return elapsedTime >= minIntervalMs
        }

        return false
    }

    override fun onStatsSent(stats: List<BaseStat>, e: ApiException?) {
        Logger.debug(">> RealtimeStatRepository::onStatsSent(stats: ${stats.size}, e: $e")
        // On a failed send, the cache, sentStats and store are left unchanged, so the next attempt
        // retries the same batch.
        if (e != null) return

        var remainingStats: List<RealtimeStat>
        synchronized(cachedStats) {
            remainingStats =
                try {
                    // Assumes the sent batch is the head of the cache: with 10 cached and 4 sent,
                    // entries 4 to 9 remain. If more were sent than are cached, subList throws and
                    // nothing remains.
                    cachedStats.subList(stats.size, cachedStats.size).toList()
                } catch (ignore: Exception) {
                    emptyList()
                }

            cachedStats.clear()
            cachedStats.addAll(remainingStats)

            Logger.debug(
                "sent stats: ${stats.size}, remaining: ${remainingStats.size}, " +
                    "cached stat count: ${cachedStats.size}"
            )
        }

        synchronized(sentStats) {
            sentStats.addAll(stats)
        }

        statStore.flush()
        statStore.markSent()
        // Persists only the remaining stats after flush and markSent, outside the cachedStats
        // lock.
        statStore.replace(remainingStats)
    }

    override fun saveStat(state: StatsCollector.State, stat: BaseStat): Boolean {
        Logger.debug(">> RealtimeStatRepository::saveStats(stat: $stat) state: $state")
        if (stat !is RealtimeStat) {
            Logger.debug(">> RealtimeStatCollector::appendStats(stat: $stat) invalid stat type")
            return false
        }

        synchronized(sentStats) {
            // Both checks use the stat's equals, so saving a stat equal to one already sent or
            // cached returns false and stores nothing.
            if (sentStats.contains(stat)) {
                Logger.debug(">> RealtimeStatCollector::appendStats(stat: $stat) already sent")
                return false
            }
        }

        synchronized(cachedStats) {
            if (cachedStats.contains(stat)) {
                Logger.debug(">> RealtimeStatCollector::appendStats(stat: $stat) already cached")
                return false
            }
        }

        when (state) {
            StatsCollector.State.ENABLED,
            StatsCollector.State.COLLECT_ONLY,
            -> {
                synchronized(cachedStats) {
                    cachedStats.add(stat)
                }
                statStore.add(stat)
            }
            // pendingStats is not checked for duplicates here; flushPendingStats filters them when
            // it merges into the cache.
            StatsCollector.State.PENDING -> {
                synchronized(pendingStats) {
                    pendingStats.add(stat)
                }
                statStore.add(stat)
            }
            // A disabled stat is neither kept in memory nor written to the store.
            StatsCollector.State.DISABLED -> {
                return false
            }
        }

        return true
    }

    override fun clearStats() {
        synchronized(cachedStats) {
            cachedStats.clear()
        }
        synchronized(pendingStats) {
            pendingStats.clear()
        }
        statStore.clear()
    }

    override fun loadStoredStats() {
        // Loaded stats always land in pendingStats, so they become sendable only after the next
        // ENABLED or COLLECT_ONLY status change.
        pendingStats.addAll(statStore.load())
    }

    private fun flushPendingStats(state: StatsCollector.State) {
        // Takes a copy of pendingStats and empties it. These stats are already in statStore.
        val stats = synchronized(pendingStats) {
            pendingStats.toList().also { pendingStats.clear() }
        }
        // Each stat is dropped if it was already sent and added only if it is not already cached,
        // keeping the cache free of duplicates.
        stats.forEach { stat ->
            val sent = synchronized(sentStats) { sentStats.contains(stat) }
            if (!sent) {
                synchronized(cachedStats) {
                    if (!cachedStats.contains(stat)) cachedStats.add(stat)
                }
            }
        }
    }
}
