/*
 * Keeps one message sync runner per channel and a fixed pool of worker threads that execute them.
 * Each call to run adds sync params to the channel's runner, creating the runner on first use, and
 * puts that runner on a shared blocking queue that the workers drain one entry at a time.
 * startMessageSync rebuilds the pool when the worker count changes and carries pending params from
 * the old runners into new ones. clearCache and the early exits stop all work. The runners map,
 * the queue, the executor and the worker count are shared state, guarded by synchronizing the
 * entry points on this instance.
 */
package message.send

import broadcaster.LifeCycleBroadcaster
import broadcaster.ListenerBroadcaster
import app.broadcast.ChannelCacheManager
import channel.ChannelFilters
import channel.GroupChannel
import app.collection.groupchannel.CacheMode
import com.sendbird.android.internal.stats.LocalCacheEventStat
import com.sendbird.android.internal.stats.d_2
import com.sendbird.android.internal.stats.e_2
import com.sendbird.android.internal.stats.m_2
import log.LogCategory.MESSAGE_SYNC
import log.Logger
import app.sdk.SessionManager
import sync.SyncCallbacks
import sync.SyncParams
import sync.SyncResult
import app.util.Dispatcher
import util.isRunning
import util.shutdownNowAndAwait
import util.submitSafely
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runners receive the same lifecycle broadcaster that listener registration delegates to, so
 * listeners added here hear events from every runner.
 */
internal class MessageSyncManager internal constructor(
    private val context: SessionManager,
    private val channelManager: ChannelCacheManager,
    private val statsCollectorManager: m_2,
    private val lifeCycleBroadcaster: LifeCycleBroadcaster<Listener> = LifeCycleBroadcaster(false)
) : MessageSyncHandler, ListenerBroadcaster<Listener> by lifeCycleBroadcaster {
    private var executor: ExecutorService? = null
    private val workerCount = AtomicInteger()
    /**
     * Each call to run adds one entry, so a channel with three pending requests can sit here three
     * times and be run three times.
     */
    private val runnerQueue: BlockingQueue<MessageSyncRunner> = LinkedBlockingDeque()
    private val runners = ConcurrentHashMap<String, MessageSyncRunner>()

    // Restarts the workers when the executor is missing or no longer running.
    @Synchronized
    private fun restartIfNeeded() {
        if (!context.isInitialized || disabled) {
            return
        }
        // A missing or stopped executor triggers cancel, which rebuilds the pool through
        // startMessageSync.
        if (executor == null || !(executor?.isRunning() ?: false)) {
            Logger.dev(MESSAGE_SYNC, "restarting sync")
            cancel()
        }
    }

    private fun workerLoop(workerId: Int, service: ExecutorService) {
        Logger.dev(MESSAGE_SYNC, "running worker#$workerId.")
        // shutdownNow interrupts a worker blocked in take. The catch below swallows that
        // exception, and this check then ends the loop.
        while (service.isRunning() && context.isInitialized) {
            Logger.dev(MESSAGE_SYNC, "worker#$workerId waiting...")
            var runner: MessageSyncRunner? = null
            try {
                runner = runnerQueue.take()
                Logger.dev(MESSAGE_SYNC, "worker#$workerId take $runner, remaining queueSize: ${runnerQueue.size}")
                runner.run()
                Logger.dev(MESSAGE_SYNC, "worker#$workerId run done for $runner")
            } catch (e: Exception) {
                Logger.dev(MESSAGE_SYNC, "worker#$workerId interrupted $runner")
            }
        }
        Logger.dev(MESSAGE_SYNC, "finished worker#$workerId")
    }

    @Synchronized
    fun dispose(channelUrl: String) {
        Logger.dev(MESSAGE_SYNC, "dispose $channelUrl")
        // Every queued copy of the channel's runner is disposed and removed, and then the mapped
        // runner itself is disposed.
        runnerQueue.filter { it.channelUrl == channelUrl }.let {
            it.forEach(MessageSyncRunner::dispose)
            runnerQueue.removeAll(it)
        }
        runners.remove(channelUrl)?.dispose()
    }

    /**
     * The count is capped at 4. A limit of 10 starts 4 workers, and a limit of 2 starts 2.
     */
    override fun cancel() = startMessageSync(context.state.maxApiCallCount.coerceAtMost(4))

    @Synchronized
    internal fun startMessageSync(maxApiCall: Int) {
        Logger.dev(MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). maxApiCall: $maxApiCall")
        Logger.debug(MESSAGE_SYNC, "MessageSyncManager::startMessageSync(). disabled: $disabled")

        if (!context.isInitialized || disabled) {
            clearCache()
            return
        }
        if (context.hasNoPendingRequest) {
            Logger.dev(MESSAGE_SYNC, "-- return (A user is not exists. Connection must be made first.)")
            clearCache()
            return
        }
        if (channelManager.channelCache.reducingDbSize.get()) {
            Logger.dev(MESSAGE_SYNC, "reducing db size. will start when done")
            clearCache()
            return
        }
        // getAndSet stores the new count even when the method returns here. Calling with 4 while 4
        // workers run leaves the pool untouched.
        if (workerCount.getAndSet(maxApiCall) == maxApiCall) {
            Logger.dev(MESSAGE_SYNC, "same number of workers")
            return
        }

        // A count of zero or less stops all workers and resets the stored count to 0.
        if (maxApiCall <= 0) {
            clearCache()
            return
        }

        // Pending params of the current runners are queued again once the new workers are running.
        val queuedParams = runners.values.flatMap(MessageSyncRunner::getSyncParamsQueue)
        runners.values.forEach(MessageSyncRunner::dispose)
        runners.clear()
        executor?.shutdownNowAndAwait()
        runnerQueue.clear()

        val service = Dispatcher.newFixedThreadPool(maxApiCall, "msm-mse")
        for (i in 0 until maxApiCall) {
            service.submitSafely {
                workerLoop(i, service)
            }
        }
        executor = service
        queuedParams.forEach {
            // This callback only takes effect when the call creates the channel's runner, because
            // run sets the listener only on new runners. It records a back-sync cache-fetch stat
            // for the channel.
            run(it) { _ ->
                statsCollectorManager.l(
                    LocalCacheEventStat(
                        it.channel.url,
                        -1L,
                        e_2.BACK_SYNC,
                        d_2.CACHE_FETCH,
                        context.initParams.localCacheConfig.messageCount,
                        CacheMode.CACHE_AND_REPLACE_BY_API.name,
                        true,
                        null
                    )
                )
            }
        }
    }

    @Synchronized
    override fun clearCache() {
        Logger.dev(MESSAGE_SYNC, "MessageSyncManager::stopMessageSync")
        // Resetting to 0 means the next startMessageSync with any positive count builds a fresh
        // pool.
        workerCount.set(0)
        runners.values.forEach(MessageSyncRunner::dispose)
        runners.clear()
        runnerQueue.clear()
        executor?.shutdownNowAndAwait()
        executor = null
    }

    override fun deleteMessages(channelUrls: Collection<String>) {
        if (channelUrls.isEmpty()) {
            return
        }

        Logger.dev(MESSAGE_SYNC, "dispose ${channelUrls.size} channels")
        channelUrls.forEach(::dispose)
    }

    @Synchronized
    override fun run(params: SyncParams, callback: SyncCallbacks.Callback<SyncResult>?) {
        // The request is dropped without calling the callback when the context is not initialized,
        // when the channel cannot send messages, or when the filter reports a super group channel.
        if (!context.isInitialized || !params.channel.canSendMessage() ||
            ChannelFilters.applyFilter(params.channel) { groupChannel: GroupChannel -> groupChannel.isSuper } == true
        ) {
            return
        }

        Logger.dev(MESSAGE_SYNC, "MessageSyncManager:run=$params")
        restartIfNeeded()

        val channelUrl = params.channel.url
        val runner = runners[channelUrl] ?: run {
            Logger.dev(MESSAGE_SYNC, "creating new runner")
            MessageSyncRunner(
                context = context,
                channelManager = channelManager,
                channelUrl = params.channel.url,
                channelType = params.channel.channelType,
                messageSyncLifeCycleBroadcaster = lifeCycleBroadcaster
            ).also {
                // The callback is attached only when the runner is created, so later calls for the
                // same channel keep the first callback.
                it.handleEvent(null)
                it.setSyncListener(callback)
                runners[channelUrl] = it
            }
        }

        runner.add(params)
        runnerQueue.offer(runner)
    }

    interface Hook

    interface Listener {
        fun onError(runner: MessageSyncRunner, params: SyncParams, e: Exception)
        fun onDone(runner: MessageSyncRunner, params: SyncParams)
    }

    companion object {
        /**
         * This flag is shared by every instance. When it is true, startMessageSync clears
         * everything and restartIfNeeded does nothing.
         */
        var disabled = false
        private var maxWorkers: Int = 100
        fun getMaxWorkers() = maxWorkers
    }
}
