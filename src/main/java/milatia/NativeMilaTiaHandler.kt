/*
 * Keeps one UI trace per activity instance by following its lifecycle callbacks. Each callback
 * runs on the executor and only acts when the activity is not filtered and configuration is
 * enabled. Pre-create and create mark timestamps under the instance key, resume stores a new
 * record and logs its start, and pause ends that record and logs the result. Any Throwable is
 * logged rather than thrown, and a new session deletes stored traces for its id.
 */
package milatia

import android.app.Activity
import android.os.Bundle
import lifecycle.ActivityLifecycleListener
import config.ConfigurationProvider
import observer.SessionObserver
import observer.SessionRegistry
import session.Session
import metrics.TimeMetric
import logging.TraceLogger
import repository.TraceRepository
import errors.ErrorLogger
import device.DeviceStateProvider
import tracing.createRecord
import tracing.getName
import tracing.logEvent
import tracing.logStart
import records.UiTraceRecord
import filters.ActivityFilter
import java.util.concurrent.Executor

internal class NativeMilaTiaHandler(
    private val executor: Executor,
    private val repo: TraceRepository,
    private val configurationProvider: ConfigurationProvider,
    private val logger: TraceLogger,
    private val deviceStateProvider: DeviceStateProvider
) : ActivityLifecycleListener, SessionObserver {

    /**
     * startTime comes from the parameter, while endTime and lastTime come from the metric. The
     * title is empty when the activity has none.
     */
    private fun createTrace(
        preCreatedTime: Long,
        timeMetric: TimeMetric,
        activity: Activity
    ) = UiTraceRecord(
        startTime = preCreatedTime,
        endTime = timeMetric.endTime,
        lastTime = timeMetric.lastTime,
        rotation = deviceStateProvider.getRotation(activity),
        isInMultiWindowMode = deviceStateProvider.isInMultiWindow(activity),
        screenOrientation = deviceStateProvider.getScreenOrientation(activity),
        screenName = getName(activity),
        screenTitle = activity.title?.toString().orEmpty(),
        isEnded = false
    )

    // One trace per activity instance
    private fun buildTraceName(activity: Activity): String {
        // The key has the form "<name>-<hashCode>", so two instances of the same class get
        // separate entries, while logging uses the plain name.
        return "${getName(activity)}-${activity.hashCode()}"
    }

    private fun Activity.isTraceable(): Boolean {
        // The filter is checked before configuration, and either one alone disables tracing.
        return !ActivityFilter.isFiltered(this) && configurationProvider.isEnabled()
    }

    override fun onNewSessionStarted(runningSession: Session, sessionEnded: Session?) {
        executor.execute {
            runSafe("error while handling native ui traces on new session start") {
                clearOldTraces(runningSession.id)
            }
        }
    }

    override fun onActivityPreCreated(activity: Activity, bundle: Bundle?, timeMetric: TimeMetric, startTime: Long) {
        executor.execute {
            runSafe("error while handling ui trace for ${getName(activity)} at onActivityPreCreated"){
                if (activity.isTraceable()) {
                    // Only a timestamp is marked here, under the same key that resume and pause
                    // use later.
                    repo.markPreCreated(buildTraceName(activity), startTime)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?, timeMetric: TimeMetric, startTime: Long) {
        executor.execute {
            runSafe("error while handling ui trace for ${getName(activity)} at onActivityCreated") {
                if (activity.isTraceable()) {
                    repo.markCreated(buildTraceName(activity), startTime)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity, timeMetric: TimeMetric, startTime: Long) {
        executor.execute {
            runSafe("error while handling ui trace for ${getName(activity)} at onActivityResumed") {
                if (activity.isTraceable()) {
                    // The resume callback's startTime is passed in as the record's startTime.
                    val trace = createTrace(startTime, timeMetric, activity)
                    repo.store(buildTraceName(activity), trace)
                    logger.logStart(getName(activity))
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity, timeMetric: TimeMetric) {
        executor.execute {
            runSafe("error while handling ui trace for ${getName(activity)} at onActivityPaused") {
                if (activity.isTraceable()) {
                    // The end time comes from lastTime, whereas the screen-name handler ends
                    // traces at endTime.
                    val endTime = timeMetric.lastTime
                    // end may return null, and in that case nothing is logged.
                    repo.end(buildTraceName(activity), createRecord(activity, deviceStateProvider, endTime))?.let {
                        logger.logEvent(getName(activity), it)
                    }
                }
            }
        }
    }

    override fun unregisterSessionObserver() {
        // This runs on the calling thread, not on the executor.
        runSafe("error while unregistering native ui trace handler as SessionObserver") {
            SessionRegistry.unregister(this)
        }
    }

    override fun registerSessionObserver() {
        runSafe("error while registering native ui trace handler as SessionObserver") {
            SessionRegistry.register(this)
        }
    }

    private fun clearOldTraces(sessionId: String) {
        if (configurationProvider.isEnabled()) {
            repo.delete(sessionId)
        }
    }

    /**
     * Catching Throwable keeps any failure in a lifecycle task from reaching the executor.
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
