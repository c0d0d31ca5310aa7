/*
 * Groups the steps of handling a fatal crash as static helpers. Most of them catch any Throwable,
 * log it through ErrorLog, and then return null or do nothing, so one failing step does not stop
 * the caller's others. The helpers parse the crashed thread and throwable, copy the parsed results
 * into a Crash marked ready to send, and build or rebuild the device State. They also merge user
 * tags, attributes and attachments, and save the crash. This object does not enforce an order
 * between the steps; callers sequence them.
 */
package crash.fatal

import storage.CrashStore
import eventbus.EventBus
import events.CapturedEvent
import debug.DebugLog
import scheduler.TaskScheduler
import parsing.FatalCrashDetails
import parsing.FatalCrashDetails.ThreadSource.ThreadEntry
import parsing.FatalCrashDetails.ThrowableSource.ThrowableEntry
import errors.ErrorLog
import recording.EventRecorder
import payload.EventPayload
import reports.Crash
import android.content.Context
import flags.FeatureFlags
import com.instabug.library.model.State
import results.wrap
import attachments.CrashAttachments
import sdkstate.ExtraAttachments
import state.CrashReport
import state.SimplifiedStateBuilder
import util.CrashStateUserInput
import util.StateReportMapper
import tasks.TaskType
import config.ConfigProvider

object CrashReporter {

    /**
     * Returns null instead of throwing when building the thread or throwable entries fails, so
     * callers must handle a missing parse.
     */
    @JvmStatic
    fun parseFatalCrash(thread: Thread, throwable: Throwable): FatalCrashDetails? {
        return try {
            FatalCrashDetails(
                ThreadEntry(thread),
                ThrowableEntry(throwable),
                thread
            )
        } catch (e: Throwable) {
            logError(e, "Error while parsing fatal crash details")
            null
        }
    }

    @JvmStatic
    fun applyParserToCrash(crash: Crash, parser: FatalCrashDetails): Crash {
        // This method has no try/catch, so a failure here reaches the caller. A null parser.logs
        // passes null to setCrashLogs. The debug line runs only after all four setters succeed.
        return crash.setCrashMessage(parser.message.toString())
            .setCrashLogs(parser.logs?.toString())
            .setStatus(Crash.Status.READY_TO_BE_SENT)
            .setLogVerbose(false)
            .also {
                DebugLog.log("Updating crash before persisting to disk")
            }
    }

    /**
     * Builds a state without state logs. rebuildStateWithLogs can later add the logs to that same
     * state object.
     */
    @JvmStatic
    fun prepareMetadata(context: Context): State? =
        try {
            SimplifiedStateBuilder(context)
                .withStateLogs(false)
                .build()
                .apply { P1() }
                .wrap()
        } catch (e: Throwable) {
            logError(e, "Error while preparing fatal crash report metadata state")
            null
        }

    @JvmStatic
    fun rebuildStateWithLogs(state: State?, context: Context): Unit? =
        try {
            // A null state skips the rebuild and yields null, the same result as a failed rebuild.
            state?.let {
                SimplifiedStateBuilder(context)
                    .withStateLogs(true)
                    .rebuild(it)
            }
        } catch (e: Throwable) {
            logError(e, "Error while rebuilding fatal crash report state with state logs")
            null
        }

    private fun stopAndDeleteCrash() {
        // Only schedules the task; the stop and delete happen later on the scheduler, not during
        // this call.
        TaskScheduler.get().schedule(TaskType.STOP_DELETE)
    }

    @JvmStatic
    fun performPostFatalActivities(crash: Crash) {
        try {
            CrashStore.get().save(crash, 1)
        } catch (e: Throwable) {
            logError(e, "Error while performing post fatal crash report activities")
        }
    }

    @JvmStatic
    fun handleAttachments(
        crash: Crash,
        context: Context
    ) {
        try {
            // A copy that returns null is skipped. Only successful copies are attached, and this
            // happens before cleanUp runs over the crash's attachment list.
            ExtraAttachments.getExtraAttachmentFiles()?.forEach { entry ->
                attachments.CrashAttachments.copyAttachment(
                    context, entry.key, entry.value
                )?.let { crash.addAttachment(it) }
            }
            CrashAttachments.cleanUp(crash.attachments)
        } catch (e: Throwable) {
            logError(e, "Error while handling fatal crash report attachments")
        }
    }

    @JvmStatic
    fun applyUserInputToState(state: State?) {
        try {
            // Each call builds a fresh report through createCrashReport, which also resets the
            // config provider.
            state?.let { CrashStateUserInput.apply(it, createCrashReport()) }
        } catch (e: Throwable) {
            logError(e, "Error while modifying fatal crash report state with user input")
        }
    }

    @JvmStatic
    fun applyUserInputToMetadata(state: State?, report: CrashReport) {
        try {
            state?.let {
                StateReportMapper.addTagsAndAttributes(it, report)
            }
        } catch (e: Throwable) {
            logError(e, "Error while modifying fatal crash report metadata state with user input")
        }
    }

    private fun logError(e: Throwable, msg: String) {
        // The exception message is appended after a colon. When it is null, the text reads "null".
        ErrorLog.log(e, "$msg: ${e.message}")
    }

    @JvmStatic
    fun createCrashReport(): CrashReport {
        // If creating the report or resetting the config throws, a new CrashReport is returned
        // without logging the error.
        return try {
            CrashReport().also {
                ConfigProvider.get().reset()
            }
        } catch (e: Throwable) {
            CrashReport()
        }
    }

    @JvmStatic
    fun prepareState(context: Context): State? = try {
        // Builds the state through State directly, unlike prepareMetadata, which goes through
        // SimplifiedStateBuilder.
        State.k0(context)
            .apply { P1() }
            .wrap()
    } catch (e: Throwable) {
        logError(e, "Error while preparing fatal crash report state")
        null
    }

    @JvmStatic
    fun applyUserInputToStateLogs(state: State?, report: CrashReport) {
        try {
            state?.let {
                StateReportMapper.addReportData(it, report)
            }
        } catch (e: Throwable) {
            logError(e, "Error while modifying fatal crash report state logs and attachments with user input")
        }
    }

    @JvmStatic
    fun performPreFatalActivities() {
        try {
            // These steps run in order inside one try block. If posting the event throws,
            // recording and the crashed flag are skipped.
            EventBus.get().post(
                CapturedEvent(
                    EventPayload(),
                    "captured"
                )
            )
            EventRecorder.get().record("Crash")
            ConfigProvider.get().setCrashed(true)
            // The stop-and-delete task is scheduled only when the feature flag is enabled and the
            // config reports a crash, which the line above has just set.
            if (FeatureFlags.get().isEnabled && ConfigProvider.get().isCrashed) {
                stopAndDeleteCrash()
            }
        } catch (e: Throwable) {
            logError(e, "Error while performing pre fatal crash report activities")
        }
    }
}
