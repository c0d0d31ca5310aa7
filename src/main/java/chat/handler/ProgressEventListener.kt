package chat.handler

/**
 * Callback interface for receiving progress updates.
 */
interface ProgressEventListener : EventCallbackBase {
    /**
     * Called to report progress for an ongoing operation.
     *
     * @param progress Indicates progress value.
     * @param totalProgress Indicates total progress value.
     * @param percent Indicates percent progress value.
     */
    fun onProgress(progress: Int, totalProgress: Int, percent: Int)
}
