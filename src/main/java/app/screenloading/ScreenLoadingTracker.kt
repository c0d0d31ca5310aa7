/*
 * Saves a pending screen-loading trace to the cache when an activity pauses, doing that work on
 * the supplied executor. The pause callback queues a task that checks the feature flag and catches
 * errors before saving, while stop() saves at once on the calling thread. Both paths then clear
 * the shared trace and timestamp.
 */
package app.screenloading

import lifecycle.ActivityLifecycleListener
import cache.ScreenLoadingCacheHandler
import android.app.Activity
import logging.TraceLogger
import metrics.TimeMetric
import screens.ScreenIdentifier
import errors.ErrorLogger
import config.ConfigurationProvider
import java.util.concurrent.Executor

internal class ScreenLoadingTracker(
	private val configurationProvider: ConfigurationProvider,
	private val cacheHandler: ScreenLoadingCacheHandler,
	private val executor: Executor,
	private val logger: TraceLogger
) : ActivityLifecycleListener {

	/**
	 * A save needs both fields to be non-null; saveAndClear reads and resets them on whichever
	 * thread runs it.
	 */
	private var startTimestamp: Long? = null
	private var activeTrace: ScreenIdentifier? = null

	override fun onActivityPaused(
		activity: Activity,
		timeMetric: TimeMetric
	) = executor.execute(
		ErrorReportingTask(
			message = "error while reporting ScreenLoading",
			tracker = this@ScreenLoadingTracker,
			methodName = "onActivityPaused",
			handler = this@ScreenLoadingTracker
		)
	)

	/**
	 * Unlike the pause path, this skips the feature-flag check and the catch, so cache exceptions
	 * reach the caller.
	 */
	fun stop() = this.saveAndClear()

	private fun saveAndClear() {
		val activeTrace = this.activeTrace
		if (activeTrace != null) {
			val sp = this.startTimestamp
			if (sp != null) {
				cacheHandler.save(activeTrace, sp)
			}
		}
		// Clearing runs even when nothing was saved, so a trace without a timestamp is dropped,
		// not kept for later.
		this.startTimestamp = null
		this.activeTrace = null
	}

	// Saves the pending screen only while the feature is enabled; any failure goes to the logger.
	private class ErrorReportingTask(
        private val message: String,
		private val tracker: ScreenLoadingTracker,
		private val methodName: String,
		private val handler: ScreenLoadingTracker,
    ) : Runnable {
		override fun run() {
            try {
				val log = tracker.logger
                if (tracker.configurationProvider.isScreenLoadingEnabled()) {
                    handler.saveAndClear()
                } else {
                    log.i(
                        "CPScreenLoadingHandler.$methodName was not called because feature is disabled"
                    )
                }
            } catch (t: Throwable) {
                ErrorLogger.logError(tracker.logger, this.message, t)
            }
        }
	}
}
