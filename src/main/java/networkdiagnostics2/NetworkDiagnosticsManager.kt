/*
 * Counts succeeded and failed network requests in memory and saves the running NetworkDiagnostics
 * through NetworkDiagnosticsRepository. onSessionStarted loads the saved value, subscribes to the
 * core event bus and resets the status. After that, each request callback updates
 * cachedDiagnostics and requestCount on the TaskExecutor and calls checkThresholdAndDump. That
 * method either saves at once or restarts a ten-second timer on the ScheduledExecutorService, and
 * the timer's task hops back to the TaskExecutor to save. A lifecycle Ended event triggers a final
 * save.
 */
package networkdiagnostics2

import diagnosticsconfig.DiagnosticsConfigProvider
import threading.TaskExecutor
import diagnosticsdata.DiagnosticsRecord
import diagnosticsdata.NetworkDiagnostics
import coreeventbus.SdkCoreEvent
import coreeventbus.SdkCoreEventBus
import eventbus.Subscription
import networkdiagnostics.NetworkDiagnosticsRepository
import util.InstabugLogger
import util.NetworkStatus
import config.ConfigProvider
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class NetworkDiagnosticsManager(
    private val executor: TaskExecutor,
    private val configurationProvider: DiagnosticsConfigProvider,
    private val cachingManager: NetworkDiagnosticsRepository,
    private val scheduledExecutor: ScheduledExecutorService,
    private val mainThreadExecutor: Executor
) : NetworkDiagnosticsContract {
    /**
     * In-memory copy of the saved diagnostics; while it is null, the request callbacks count
     * nothing and no save happens.
     */
    private var cachedDiagnostics: NetworkDiagnostics? = null
    /**
     * Requests counted since the last save; dumpToCache sets it back to 0 after saving.
     */
    private var requestCount = 0
    /**
     * Pending timed save; each request replaces it, so only the newest timer is live.
     */
    private var scheduledDump: ScheduledFuture<*>? = null
    /**
     * Kept so that repeated session starts reuse one bus subscription instead of adding another.
     */
    private var coreEventSubscription: Subscription? = null

    companion object {
        private const val DEFAULT_THRESHOLD = 5
        private const val DEFAULT_CACHING_DELAY = 10000L // in milliseconds
        private const val EXECUTOR_NAME = "NetworkDiagnostics"
    }

    override fun onSessionStarted() {
        runOnExecutor {
            if (configurationProvider.isEnabled) {
                InstabugLogger.logDebug("IBG-Core", "Loading cached network diagnostics")

                cachedDiagnostics = cachingManager.load()
                subscribeToSdkEvents()
                // Runs after the load so that it inspects the freshly loaded value.
                resetStatusIfNeeded()
            }
        }
    }

    /**
     * Handles Lifecycle events for NdManager.
     */
    private fun handleSDKCoreEvents(event: SdkCoreEvent) {
        when (event) {
            SdkCoreEvent.Lifecycle.Ended -> {
                // A true flag saves right away on the thread that delivered the event; false
                // queues the save on the TaskExecutor.
                onSessionEnded(ConfigProvider.getInstance()
                    .isDumpOnSessionEndEnabled)
            }

            else -> {
                // ND Manager is not interested in any other events
            }
        }
    }

    override fun onInitialize() {
        cachingManager.initialize()
    }

    override fun onRequestSucceeded() {
        runOnExecutor {
            if (configurationProvider.isEnabled) {
                // Update the number of succeeded requests.
                cachedDiagnostics?.let {
                    // The data-class copy builds a new instance with the counter raised by one
                    // instead of mutating the old one.
                    requestCount++
                    cachedDiagnostics = it.copy(
                        diagnostics = it.diagnostics.copy(succeededRequests = it.diagnostics.succeededRequests + 1)
                    )

                    InstabugLogger.logVerbose("IBG-Core", "ND: Number of succeeded requests increased: ${cachedDiagnostics?.diagnostics}")
                    checkThresholdAndDump()
                }
            }
        }
    }

    override fun onRequestFailed() {
        runOnExecutor {
            if (configurationProvider.isEnabled) {
                // Update the number of failed requests.
                cachedDiagnostics?.let {
                    requestCount++
                    cachedDiagnostics = it.copy(
                        diagnostics = it.diagnostics.copy(failedRequests = it.diagnostics.failedRequests + 1)
                    )

                    InstabugLogger.logVerbose("IBG-Core", "ND: Number of failed requests increased: ${cachedDiagnostics?.diagnostics}")
                    checkThresholdAndDump()
                }
            }
        }
    }

    /**
     * Counter and cache updates from the request callbacks and the timer run in tasks submitted
     * here under EXECUTOR_NAME.
     */
    private fun runOnExecutor(runnable: Runnable) {
        executor.execute(EXECUTOR_NAME, runnable)
    }

    private fun resetRequestCount() {
        requestCount = 0
    }


    private fun resetStatusIfNeeded() {
        cachedDiagnostics?.let {
            if (it.diagnostics.status != NetworkStatus.getDefault()) {
                // When the loaded status differs from NetworkStatus.getDefault(), the cached value
                // is rebuilt from a new DiagnosticsRecord and the current diagnostics.
                cachedDiagnostics = NetworkDiagnostics(DiagnosticsRecord(), it.diagnostics)
            }
        }
    }

    private fun cancelScheduledDump() {
        // cancel(false) does not interrupt a timer that has already fired, and that timer's queued
        // save still runs on the TaskExecutor.
        scheduledDump?.cancel(false)
        scheduledDump = null
    }

    /**
     * Decides if the caching of NetworkDiagnostics should be performed
     * immediately or not based on the number of requests received since the last cached dump.
     *
     * If threshold is reached, perform the caching immediately,
     * otherwise schedule a timed caching in [DEFAULT_CACHING_DELAY].
     */
    private fun checkThresholdAndDump() {
        // cancel last scheduled caching
        cancelScheduledDump()
        // Example: requests 1 to 4 leave requestCount at 1 to 4 and each restarts the 10000 ms
        // timer. The fifth makes it 5, saves at once and resets it to 0, so the sixth starts a
        // fresh timer.
        if (requestCount >= DEFAULT_THRESHOLD) {
            InstabugLogger.logDebug("IBG-Core", "Request count threshold reached. Dumping network diagnostics to cache")
            InstabugLogger.logVerbose("IBG-Core", "ND: $cachedDiagnostics")

            dumpToCache()
        } else {
            scheduleTimedDump()
        }
    }

    /**
     * Schedules caching of [NetworkDiagnostics] after [DEFAULT_CACHING_DELAY],
     * performed on the background executor.
     */
    fun scheduleTimedDump() {
        // The timer task does not save directly; it resubmits to the TaskExecutor so the save runs
        // on the same executor as the counters.
        scheduledDump = scheduledExecutor.schedule(Runnable {
            runOnExecutor(
                Runnable {
                    InstabugLogger.logDebug("IBG-Core", "Network diagnostics timed dumping to cache")
                    InstabugLogger.logVerbose("IBG-Core", "ND: ${cachedDiagnostics}")
                    dumpToCache()
                }
            )
        }, DEFAULT_CACHING_DELAY, TimeUnit.MILLISECONDS)
    }

    private fun dumpToCache() {
        // Don't save if there have been no actions
        // to perform since the last caching.
        if (requestCount > 0) {
            // The count is reset only when a value was actually saved; with null diagnostics it is
            // kept.
            cachedDiagnostics?.let {
                cachingManager.save(it)
                resetRequestCount()
            }
        }
    }

    fun subscribeToSdkEvents() {
        coreEventSubscription = coreEventSubscription ?: SdkCoreEventBus.subscribe(::handleSDKCoreEvents)
    }

    fun onSessionEnded(immediate: Boolean) {
        InstabugLogger.logDebug("IBG-Core", "Session ended. Dumping network diagnostics to cache")
        InstabugLogger.logVerbose("IBG-Core", "ND: $cachedDiagnostics")

        // The pending timer is cancelled first so it does not save a second time after the
        // session-end save.
        val sessionEndDump = {
            cancelScheduledDump()
            dumpToCache()
        }
        // Dump straight away when immediate, otherwise on the executor.
        if (immediate) {
            sessionEndDump()
        } else {
            runOnExecutor { sessionEndDump() }
        }
    }

}
