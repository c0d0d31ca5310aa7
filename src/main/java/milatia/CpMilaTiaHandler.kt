/*
 * Tracks UI traces for screens that are reported by name through onScreenChanged, rather than by
 * activity callbacks. Each callback except register and unregister runs on the executor and logs
 * any Throwable instead of throwing it. currentScreenName is shared by those tasks:
 * onScreenChanged starts or restarts a trace and then records the name, and onActivityPaused ends
 * the trace stored under that name. Traces live in repo keyed by screen name, and a new session
 * deletes old ones when configuration is enabled.
 */
package milatia

import android.app.Activity
import app.fragments.TrackingDelegate
import logging.TraceLogger
import metrics.TimeMetric
import session.Session
import lifecycle.ActivityLifecycleListener
import config.ConfigurationProvider
import observer.SessionObserver
import observer.SessionRegistry
import repository.TraceRepository
import errors.ErrorLogger
import device.DeviceStateProvider
import tracing.createRecord
import tracing.logEvent
import tracing.logStart
import records.UiTraceRecord
import filters.ActivityFilter
import java.util.concurrent.Executor

internal class CpMilaTiaHandler(
    private val internalTrackingDelegate: TrackingDelegate,
    private val executor: Executor,
    private val configurationProvider: ConfigurationProvider,
    private val repo: TraceRepository,
    private val logger: TraceLogger,
    private val deviceStateProvider: DeviceStateProvider
) : ActivityLifecycleListener, SessionObserver {

    /**
     * Empty means no traceable screen has been seen yet. It is never reset, so after the first
     * screen every later change goes through restartTrace.
     */
    private var currentScreenName: String = ""

    // The first screen only starts a trace; later screens end the current trace first
    fun onScreenChanged(screenName: String?, timestamp: Long, screenLoadTime: Long) {
        executor.execute {
            try {
                // A null name gives null here and a blank name or disabled configuration gives
                // false, so the block is skipped and currentScreenName keeps its previous value.
                val isScreenTraceable = screenName?.isTraceable()
                if (screenName != null && isScreenTraceable == true) {
                    if (currentScreenName.isBlank()) {
                        startTrace(screenName, timestamp, screenLoadTime)
                    } else {
                        restartTrace(screenName, timestamp, screenLoadTime)
                    }
                    // This is assigned after restartTrace, so stopCurrentTrace still sees the
                    // previous screen's name. If an exception is thrown before this line, the name
                    // stays unchanged.
                    currentScreenName = screenName
                }
            } catch (t: Throwable) {
                logError("Error while handling cp screen changed while starting ui trace for $screenName", t)
            }
        }
    }

    override fun onNewSessionStarted(runningSession: Session, sessionEnded: Session?) {
        executor.execute {
            runSafe("error while handling cp ui traces on new session start") {
                // The running session's id is passed on. The delete only happens when
                // configuration is enabled.
                clearOldTraces(runningSession.id)
            }
        }
    }

    override fun onActivityPaused(activity: Activity, timeMetric: TimeMetric) {
        executor.execute {
            runSafe("error while handling cp ui trace $currentScreenName at onActivityPaused") {
                // This ends the trace for the last reported screen, not one derived from the
                // paused activity. It is skipped if the name is blank, configuration is disabled
                // or the activity is filtered.
                currentScreenName
                    .takeIf { it.isTraceable() }
                    ?.takeIf { !ActivityFilter.isFiltered(activity) }
                    ?.let { stopTrace(it, activity, timeMetric.endTime) }
            }
        }
    }

    override fun unregisterSessionObserver() {
        // This runs on the calling thread, not on the executor.
        runSafe("error while unregistering cp ui trace handler as SessionObserver") {
            SessionRegistry.unregister(this)
        }
    }

    override fun registerSessionObserver() {
        runSafe("error while registering cp ui trace handler as SessionObserver") {
            SessionRegistry.register(this)
        }
    }

    /**
     * apply returns the receiver, so a null activity is logged and then stops the chain at ?.,
     * while a filtered activity is skipped without a log. The screen load time becomes startTime
     * and time becomes endTime, so ("Home", 2000, 1500) stores startTime 1500 and endTime 2000.
     */
    private fun startTrace(name: String, time: Long, screenLoadTime: Long) = internalTrackingDelegate.currentActivity.apply {
        if (this == null) {
            logger.log("Can not trace the current screen because Activity is null")
        }
    }?.takeIf { !ActivityFilter.isFiltered(it) }?.let { activity ->
        val trace = createTrace(screenLoadTime, time, activity, name)
        repo.store(name, trace)
        logger.logStart(name)
    }

    /**
     * onScreenChanged passes its timestamp as time, so the old trace ends at that timestamp and
     * the new one starts with the screen load time.
     */
    private fun restartTrace(name: String, time: Long, timestamp: Long) {
        stopCurrentTrace(time)
        startTrace(name, time, timestamp)
    }

    private fun stopTrace(name: String, activity: Activity, time: Long) {
        // end may return null, and in that case no event is logged.
        repo.end(name, createRecord(activity, deviceStateProvider, time))?.let {
            logger.logEvent(name, it)
        }
    }

    /**
     * If the activity is null or filtered, the old trace is not ended, but restartTrace still
     * starts the new one.
     */
    private fun stopCurrentTrace(endTime: Long) {
        internalTrackingDelegate.currentActivity.apply {
            if (this == null) {
                logger.log("Can not stop tracing the current screen because Activity is null")
            }
        }?.takeIf { !ActivityFilter.isFiltered(it) }?.let { activity ->
            stopTrace(currentScreenName, activity, endTime)
        }
    }

    private fun clearOldTraces(sessionId: String) {
        if (configurationProvider.isEnabled()) {
            repo.delete(sessionId)
        }
    }

    private fun String.isTraceable(): Boolean {
        return isNotBlank() && configurationProvider.isEnabled()
    }

    private fun createTrace(
        time: Long,
        timestamp: Long,
        activity: Activity,
        screenName: String
    ): UiTraceRecord {
        // No separate title is available here, so the screen name fills both fields.
        return UiTraceRecord(
            startTime = time,
            endTime = timestamp,
            lastTime = timestamp,
            rotation = deviceStateProvider.getRotation(activity),
            isInMultiWindowMode = deviceStateProvider.isInMultiWindow(activity),
            screenOrientation = deviceStateProvider.getScreenOrientation(activity),
            screenName = screenName,
            screenTitle = screenName,
            isEnded = false
        )
    }

    /**
     * Catching Throwable also contains Errors, so one failing step never escapes an executor task.
     */
    private fun runSafe(errorPrefix: String, action: () -> Unit) {
        try {
            action()
        } catch (t: Throwable) {
            logError(errorPrefix, t)
        }
    }

    private fun logError(errorPrefix: String, t: Throwable) {
        ErrorLogger.logError(logger, errorPrefix, t)
    }
}
