/*
 * Runs submitted tasks on the thread chosen by the current thread mode, which starts as the UI
 * thread.
 */
package app.sdk

import android.os.Handler
import app.util.Dispatcher
import app.util.DurationUtil
import app.util.TimestampUtil
import app.util.runOnUiThread
import chat.main.SpinnerVariant

internal class TaskDispatcher {
    /**
     * Created only when a NEW_THREAD dispatch first needs it.
     */
    private val executor by lazy { Dispatcher.createExecutor("o-toe") }
    private var handler: Handler? = null
    var enabled: Boolean = true
        private set
    private var threadMode: SpinnerVariant = SpinnerVariant.UI_THREAD
    /**
     * shortTimeout, longTimeout and maxTimeout are 10, 30 and 60 seconds converted to
     * milliseconds.
     */
    val shortTimeout = DurationUtil.secondsToMillis(timeoutSeconds = 10)
    val timeout = TimestampUtil.toTimestamp(timeout = 1000L)
    val longTimeout = DurationUtil.secondsToMillis(timeoutSeconds = 30)
    val maxTimeout = DurationUtil.secondsToMillis(timeoutSeconds = 60)

    fun dispatch(runnable: Runnable) {
        // Any variant other than the three handled here drops the task.
        when (threadMode) {
            SpinnerVariant.NEW_THREAD -> executor.execute(runnable)
            // With no handler set, the runnable is silently dropped.
            SpinnerVariant.HANDLER  -> handler?.post(runnable)
            SpinnerVariant.UI_THREAD -> runOnUiThread(runnable) { it.run() }
            else -> Unit
        }
    }
}
