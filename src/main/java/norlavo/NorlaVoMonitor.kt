/*
 * Coordinates session monitoring by handing every listener callback to the executor as a task
 * under one name, so session state is changed only inside those tasks. The first task restores a
 * recorder from the directory factory into the data store, then runs the garbage collector. A new
 * session stores its id and, while enabled, sets up the directory factory, logging monitor,
 * analytics subscription, recorder pipeline and data store in that order. Disabling, ending a
 * session or turning availability off tears these down again, and turning availability on restarts
 * monitoring for the remembered session id.
 */
package norlavo

import cleanup.GarbageCollector
import common.Color
import common.DirectoryFactory
import common.RecorderBuilder
import common.RecorderStopper
import common.ScreenCapture
import events.SessionEvent
import analytics.ScreenshotsAnalyticsEventBus
import config.Configurations
import screenshot.ScreenshotData
import subscriptions.Subscription2
import threading.MonitorExecutor
import util.LogUtils

/**
 * Name passed with every task this class submits, so all of them are grouped under one executor
 * key.
 */
private const val EXECUTOR_NAME = "sr-monitor-exec"

internal class NorlaVoMonitor(
    private val executor: MonitorExecutor,
    private val loggingMonitor: ChannelPolicy,
    private val dataStore: DataStore,
    private val directoryFactory: DirectoryFactory,
    private val screenshotsAnalyticsEventBus: ScreenshotsAnalyticsEventBus,
    configurationsProvider: Configurations,
    garbageCollector: GarbageCollector
) : NorlaVoListener {

    private var sessionSubscription: Subscription2? = null
    private var sessionId: String? = null
    private var recorder: Recorder? = null

    /**
     * Read once at construction, and changed afterwards only by handleAvailabilityChange.
     */
    private var enabled = configurationsProvider.isEnabled()

    /**
     * Submitted from the constructor, so it is queued ahead of any callback that arrives after
     * construction.
     */
    init {
        executor.execute(EXECUTOR_NAME) {
            restoreAndCollect(garbageCollector)
        }
    }

    override fun setEnabled(available: Boolean) {
        executor.execute(EXECUTOR_NAME) {
            setEnabledDeferred(available)
        }
    }

    override fun logMessage(log: ScreenshotData, code: Int) {
        executor.execute(EXECUTOR_NAME) {
            deliverLog(log, code)
        }
    }

    override fun logError(error: Throwable) {
        executor.execute(EXECUTOR_NAME) {
            logThrowable(error)
        }
    }

    fun logEvent(event: SessionEvent) {
        executor.execute(EXECUTOR_NAME) {
            sendEvent(event)
        }
    }

    override fun cleanse() {
        executor.execute(EXECUTOR_NAME) {
            cleanseMonitoringData()
        }
    }

    override fun endSession() {
        executor.execute(EXECUTOR_NAME) {
            onSessionEnded()
        }
    }

    override fun disable() {
        executor.execute(EXECUTOR_NAME) {
            onDisabled()
        }
    }

    override fun trimLogs(time: Int) {
        executor.execute(EXECUTOR_NAME) {
            trimLogsOnExecutor(time)
        }
    }

    override fun onNewSession(sessionId: String) {
        executor.execute(EXECUTOR_NAME) {
            startNewSession(sessionId)
        }
    }

    /**
     * Delegates to logEvent, so the event is sent through the executor like every other callback.
     */
    override fun onEvent(event: SessionEvent) {
        logEvent(event)
    }

    override fun onConfigurationsChanged(configurations: FeatureCodes) {
        executor.execute(EXECUTOR_NAME) {
            applyConfigurations(configurations)
        }
    }

    // -- Executed on executor --

    private fun startNewSession(sessionId: String) {
        // Stored even while disabled, so a later setEnabled(true) can start monitoring for this
        // session.
        this.sessionId = sessionId
        log("[Monitoring] New session $sessionId started")
        if (enabled) {
            startMonitoring(sessionId)
        }
    }

    private fun onDisabled() {
        log("[Monitoring] SR got disabled")
        // Clearing the id means re-enabling will not restart monitoring until onNewSession
        // supplies a new one; the enabled flag itself is left unchanged.
        sessionId = null
        shutdownMonitoring()
    }

    private fun cleanseMonitoringData() {
        log("[Monitoring] Cleansing monitoring data")
        dataStore.clearData()
    }

    private fun sendEvent(event: SessionEvent) {
        loggingMonitor.logEvent(event)
    }

    private fun onSessionEnded() {
        log("[Monitoring] Session ended")
        sessionId = null

        // Teardown runs only while enabled; when disabled, ending a session just forgets the id.
        if (enabled) {
            directoryFactory.setSessionId(null)
            // The recorder is replaced with whatever the factory yields after the session id is
            // cleared.
            recorder = directoryFactory.invoke()
            dataStore.endSession()
            loggingMonitor.shutdown()
        }
    }

    private fun disposeSubscription() {
        sessionSubscription?.dispose()
        sessionSubscription = null
    }

    private fun applyConfigurations(codeProvider: FeatureCodes) {
        loggingMonitor.onConfigurationsChanged(codeProvider)
    }

    private fun trimLogsOnExecutor(time: Int) {
        loggingMonitor.trimLogs(time)
    }

    private fun deliverLog(log: ScreenshotData, code: Int) {
        loggingMonitor.logMessage(log, code)
    }

    private fun logThrowable(error: Throwable) {
        loggingMonitor.logError(error)
    }

    private fun restoreAndCollect(garbageCollector: GarbageCollector) {
        // The recorder is restored only when the factory returns one; otherwise the data store is
        // not touched and collection still runs.
        directoryFactory.invoke()?.let {
            recorder = it
            dataStore.restore(it)
        }
        log("[Monitoring] Invoking garbage collector")
        garbageCollector.invoke()
    }

    private fun shutdownMonitoring() {
        log("[Monitoring] Shutting down monitoring components")
        loggingMonitor.shutdown()
        disposeSubscription()
        // Calling get() blocks this executor task until the data store finishes shutting down, so
        // the directory and recorder are reset only after that.
        dataStore.shutdown().get()
        directoryFactory.setSessionId(null)
        // The recorder is stopped only if the factory returns one, and the field takes that value,
        // possibly null.
        recorder = directoryFactory.invoke()?.also {
            RecorderStopper().stop(it)
        }
    }

    private fun setEnabledDeferred(available: Boolean) {
        handleAvailabilityChange(available)
    }

    private fun handleAvailabilityChange(available: Boolean) {
        log(
            """
            [Monitoring] Handling configurations:
            Current availability: $enabled
            New availability: $available
        """.trimIndent()
        )

        // Repeated calls with the current value do nothing; for example, setEnabled(true) while
        // enabled is already true returns here without restarting components.
        if (available == enabled) return

        enabled = available
        if (available) {
            // With no known session, enabling only flips the flag, and monitoring starts at the
            // next onNewSession.
            sessionId?.let { sessionId ->
                startMonitoring(sessionId)
            }
        } else {
            shutdownMonitoring()
        }
    }

    private fun startMonitoring(sessionId: String) {
        log("[Monitoring] Initializing monitoring components")
        directoryFactory.setSessionId(sessionId)

        recorder = directoryFactory.invoke()

        loggingMonitor.setSessionId(sessionId)

        // An existing subscription is reused, so repeated starts do not subscribe this listener
        // twice.
        sessionSubscription = sessionSubscription ?: screenshotsAnalyticsEventBus.subscribe(this)
        // Throws IllegalArgumentException if the factory yielded no recorder, before the recorder
        // pipeline and data store session start.
        val currentRecorder = requireNotNull(recorder)
        RecorderBuilder(Color())
            .attach(ScreenCapture())
            .start(currentRecorder)

        dataStore.startSession(sessionId)
    }

    private fun log(message: String) {
        LogUtils.logVerbose(message, "IBG-SR")
    }
}
