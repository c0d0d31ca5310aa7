package chat.handler

/**
 * Also inherits onEventResult from EventCallbackBase, so implementers must handle both per-file
 * progress and final results.
 */
interface FileProgressListener : EventCallbackBase {
    /**
     * Triggered when the file progress is updated.
     *
     * @param filename The name of the file being processed.
     * @param progress The current progress of the file operation.
     * @param totalProgress The total amount of progress for the file operation.
     * @param percent The percentage of completion for the file operation.
     */
    fun onFileProgress(filename: String, progress: Int, totalProgress: Int, percent: Int)
}
