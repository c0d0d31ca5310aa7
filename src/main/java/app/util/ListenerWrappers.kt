/*
 * Wraps event and progress listeners so that every callback is routed through
 * CallbackDispatcher.dispatch with the original listener rather than called on it directly.
 */
package app.util

import app.sendbird.exception.SendbirdException
import chat.handler.EventCallbackBase
import chat.handler.FileProgressListener
import chat.handler.ProgressEventListener
import ui.Event

/**
 * Inside the lambda, this is the original callback rather than the new wrapper, so events are
 * dispatched to the listener that was wrapped.
 */
internal fun EventCallbackBase.asCallbackWrapper(): EventCallbackBase =
    EventCallbackBase { event, error -> notifyListener(this, event, error) }

internal fun ProgressEventListener.wrapProgressListener(): ProgressEventListener =
    object : ProgressEventListener {
        override fun onEventResult(event: Event, error: SendbirdException?) {
            // this@wrapProgressListener names the wrapped listener; a plain this here would be the
            // anonymous wrapper, so dispatch would target the wrapper itself.
            CallbackDispatcher.dispatch(this@wrapProgressListener) { it.onEventResult(event, error) }
        }

        override fun onProgress(percent: Int, sentBytes: Int, totalBytes: Int) {
            CallbackDispatcher.dispatch(this@wrapProgressListener) { it.onProgress(percent, sentBytes, totalBytes) }
        }
    }

internal fun FileProgressListener.wrapDownloadListener(): FileProgressListener =
    object : FileProgressListener {
        override fun onEventResult(event: Event, error: SendbirdException?) {
            CallbackDispatcher.dispatch(this@wrapDownloadListener) { it.onEventResult(event, error) }
        }

        // All four arguments are captured and passed through unchanged when the dispatcher invokes
        // the original listener.
        override fun onFileProgress(fileId: String, progress: Int, downloadedSize: Int, session: Int) {
            CallbackDispatcher.dispatch(this@wrapDownloadListener) { it.onFileProgress(fileId, progress, downloadedSize, session) }
        }
    }

/**
 * Shared by asCallbackWrapper so that its lambda stays a single forwarding call.
 */
private fun notifyListener(original: EventCallbackBase, event: Event, error: SendbirdException?) {
    CallbackDispatcher.dispatch(original) { it.onEventResult(event, error) }
}
