/*
 * Drives stat sending for one StatConfigType on top of a StatRepository and a background worker.
 * appendStat hands stats to the repository only while the worker is running. Status changes pause
 * the worker on DISABLED, resume it otherwise, and are then passed on to the repository.
 * trySendStats asks the repository whether enough stats are waiting, then uses isFlushing so that
 * at most one send is scheduled at a time, after a given or random delay. On the worker, batches
 * are taken, handed to onStatFlushed and reported back through onStatsSent, and isFlushing is
 * cleared at the end.
 */
package realtime.stats

import com.sendbird.android.internal.stats.BaseStat
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.StatConfigType
import com.sendbird.android.internal.stats.StatType
import com.sendbird.android.internal.stats.StatsCollector
import com.sendbird.android.shadow.com.google.gson.n_2
import exception.ApiException
import log.Logger
import app.util.ApiResponse
import util.SendWorker
import util.isRunning
import util.scheduleSafely
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Handles shared stat collecting and sending functionalities.
 *
 * @param statConfigType The stat config type.
 * @param repository A Stat Repository.
 * @param onStatFlushed The function that sends the stats when they are ready to be sent.
 * @param sendAllBatches Whether to continue to send all pending stat batches.
 */
internal open class StatCollectorContractImpl(
    private val statConfigType: StatConfigType,
    override val repository: StatRepository,
    private var onStatFlushed: (List<BaseStat>) -> ApiResponse<n_2>,
    private val sendAllBatches: Boolean = false,
) : StatCollectorContract {
    /**
     * Both listeners start as null and are read only through the open getters below, so a subclass
     * can supply its own by overriding those getters.
     */
    private var onSendResultListener: ((ApiException?) -> Unit)? = null
    private var onStatsFlushedListener: ((List<BaseStat>) -> Unit)? = null

    open val sendResultListener get() = onSendResultListener
    open val statsFlushedListener get() = onStatsFlushedListener

    /**
     * Executor for sendStatsInWorker; it is paused on DISABLED and shut down by destroy.
     */
    private val sendWorker = SendWorker.create("sc-sw")
    /**
     * Set from the moment a send is scheduled until the worker task finishes, so overlapping
     * trySendStats calls schedule nothing.
     */
    private val isFlushing = AtomicBoolean(false)

    private val isWorkerShutdown: Boolean
        get() = !sendWorker.isRunning()

    override fun setAllowedStatTypes(allowedStatTypes: Set<StatType>) {
        repository.setAllowedStatTypes(allowedStatTypes)
    }

    override fun onStatStatusChanged(state: StatsCollector.State, statConfig: StatConfig) {
        Logger.debug(">> StatCollectorContractImpl::onStatStatusChanged($statConfigType) stats: $state")

        when (state) {
            // Only DISABLED pauses the worker. Other states resume it.
            StatsCollector.State.DISABLED -> sendWorker.setPaused(true)
            else -> sendWorker.setPaused(false)
        }

        repository.onStatStatusChanged(state, statConfig)
    }

    /**
     * A method to store a stat.
     *
     * @param state The current [StatsCollector.State].
     * @param stat The [BaseStat] to save.
     */
    override fun appendStat(state: StatsCollector.State, stat: BaseStat): Boolean {
        // Once the worker is no longer running, new stats are rejected and nothing reaches the
        // repository.
        if (isWorkerShutdown) return false
        return repository.saveStat(state, stat)
    }

    /**
     * @see StatCollectorContract.trySendStats
     */
    override fun trySendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        force: Boolean,
        delayMs: Long?,
    ) {
        // Locking on this makes the sendability check and the scheduling one step for concurrent
        // callers.
        synchronized(this) {
            Logger.debug(">> StatCollectorContractImpl::trySendStats($statConfigType).")

            val isSendable = repository.shouldSendStats(statConfig, force)

            Logger.debug(
                ">> StatCollectorContractImpl::trySendStats($statConfigType), " +
                    "isFlushing: ${isFlushing.get()}, isSendable: $isSendable"
            )

            // If the stats are not sendable, isFlushing is left untouched. Otherwise getAndSet
            // atomically claims the flush, and a caller that finds it already set returns.
            if (!isSendable || isFlushing.getAndSet(true)) return

            // A given delayMs, including 0, is used as is. Otherwise, with maxRandomDelaySeconds
            // 3, a whole second from 0 to 3 is chosen, giving 0, 1000, 2000 or 3000 ms.
            val randomDelayMs = delayMs ?: ((0..statConfig.maxRandomDelaySeconds).random() * 1000)

            Logger.debug("sendStats() sendWorker: ${sendWorker.isRunning()}, randomDelayMs: $randomDelayMs")
            sendWorker.scheduleSafely(
                { sendStatsInWorker(allowedStatTypes, statConfig) },
                randomDelayMs,
                TimeUnit.MILLISECONDS,
            )
        }
    }

    override fun destroy() {
        Logger.debug("destroy($statConfigType)")
        // Stops the worker before clearing the repository's memory and store.
        sendWorker.shutdownNow()
        clearStats()
    }

    /**
     * Open so that a subclass can add its own cleanup around clearing the repository.
     */
    open fun clearStats() {
        repository.clearStats()
    }

    /**
     * Called on the [sendWorker]. Takes stat batches from the [repository] and sends them
     * through [onStatFlushed], then resets [isFlushing].
     */
    private fun sendStatsInWorker(
        allowedStatTypes: Set<StatType>,
        statConfig: StatConfig,
    ) {
        try {
            // Applies the allowed types on the worker thread before any batch is taken, so stats
            // of types no longer allowed are not sent.
            repository.setAllowedStatTypes(allowedStatTypes)

            val lowerThreshold = statConfig.lowerThreshold

            while (true) {
                // takeStats does not remove anything; the batch is dropped from the repository
                // only by onStatsSent after a successful send.
                val stats = repository.takeStats(statConfig.batchSize)

                Logger.debug("sendStats($statConfigType) in worker. stats: ${stats.size}")

                // Example: with lowerThreshold 5, a batch of 3 stops the loop without sending.
                if (stats.isEmpty() || stats.size < lowerThreshold) {
                    Logger.debug("sendStats($statConfigType) in worker. no more sendable stats.")
                    break
                }

                // The flushed listener sees each batch before it is sent, whatever the send's
                // outcome.
                statsFlushedListener?.invoke(stats)
                val response = onStatFlushed(stats)
                val success = response is ApiResponse.Success

                // The outcome is reported whether or not the send succeeded; response.exception is
                // what tells the repository to keep or drop the batch.
                repository.onStatsSent(stats, response.exception)
                sendResultListener?.invoke(response.exception)

                // Example: with 250 cached, batchSize 100 and sendAllBatches, the loop sends 100,
                // 100 and then 50, as long as lowerThreshold is at most 50 and each send succeeds.
                if (!success || !sendAllBatches) break
            }
        } catch (e: Throwable) {
            // Catching Throwable keeps any error from reaching the worker.
            Logger.error(e)
        } finally {
            // Cleared in every case so the next trySendStats can schedule again.
            isFlushing.set(false)
        }
    }
}
