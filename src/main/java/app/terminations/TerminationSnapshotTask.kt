package app.terminations

import android.content.Context
import diagnostics.DiagnosticsFeature
import servicelocator.ServiceLocator
import snapshots.SnapshotFiles
import tasks.SnapshotSerializer
import tasks.Task
import tasks.TaskBase
import tasks.TaskConfigurations
import java.io.File
import java.util.concurrent.ScheduledExecutorService

/**
 * Abstract task that writes a new [TerminationSnapshot], built with the previously saved
 * one, into the saving directory and then deletes the previously saved snapshot file.
 *
 * See [DefaultSnapshotTask] and [DiagnosticsSnapshotTask] for concrete subclasses.
 */
internal abstract class TerminationSnapshotTask(
    private val configurations: TaskConfigurations
) : TaskBase(configurations.executorFactory) {

    /**
     * Returns early with no saving directory. Otherwise the new snapshot goes to the temp file
     * only when a context exists. The old file is then deleted either way.
     */
    protected fun saveSnapshot(snapshotGetter: Function2<Context, Any?, TerminationSnapshot>) {
        var oldSnapshot: Any?

        val savingDirectory = configurations.savingDirectory ?: return

        val tempFile = SnapshotFiles.tempFileFor(savingDirectory)
        // A temp file left from an earlier run is removed so the write below starts from nothing.
        if (tempFile.exists()) SnapshotFiles.removeFile(tempFile)

        val context = configurations.context

        // Without a context nothing is written, yet the old snapshot file is still deleted below.
        if (context != null) {
            // Ensure the directory exists before trying to access files within it.
            if (!savingDirectory.exists()) savingDirectory.mkdirs()

            // Load the previously saved snapshot, if any.
            oldSnapshot = SnapshotFiles.oldFileFor(savingDirectory)
                ?.takeIf { it.exists() }
                ?.let { SnapshotSerializer.read(it) }

            // The result goes to the temp file, never over the old file it was built from.
            SnapshotSerializer.write(
                SnapshotFiles.tempFileFor(savingDirectory),
                snapshotGetter(
                    context,
                    oldSnapshot
                ),
            )
        }

        // Delete the previously saved snapshot file.
        SnapshotFiles.oldFileFor(savingDirectory)?.also { oldFile ->
            if (oldFile.exists()) oldFile.delete()
        }
    }

    /**
     * Produces the snapshot to persist.
     *
     * @param context Application context.
     * @param oldSnapshot The previously saved snapshot, if one was found.
     * @return The new snapshot to persist.
     */
    abstract fun getSnapshot(context: Context, oldSnapshot: Any?): TerminationSnapshot

    /**
     * Fixed for every subclass; final keeps them from overriding.
     */
    final override val id: Int get() = 2
    final override val tag: String get() = "TerminationSnapshot"
    final override val timeout: Long get() = 2L

    final override fun execute() {
        // Skips all file work if the thread was interrupted before starting.
        if (Thread.currentThread().isInterrupted) return
        saveSnapshot(this::getSnapshot)
    }

    companion object

    object Factory {
        /**
         * The default savingDirectoryGetter is a bound reference, so getFileCacheDirectory() runs
         * when create is called, and only fileDirectory is read later.
         */
        fun create(
            ctxGetter: Function0<Context?> = { ServiceLocator.appCtx },
            savingDirectoryGetter: Function0<File?> =
                ServiceLocator.getFileCacheDirectory()::fileDirectory,
            executorFactory: Function1<String, ScheduledExecutorService> = { tag ->
                ServiceLocator.getScheduledExecutor(
                    tag
                )
            }
        ): Task {
            // The subclass is chosen once, here; later changes to DiagnosticsFeature.isEnabled do
            // not affect a task already created.
            val base = TaskConfigurations(ctxGetter, savingDirectoryGetter, executorFactory)
            return if (DiagnosticsFeature.isEnabled)
                DiagnosticsSnapshotTask(base)
            else
                DefaultSnapshotTask(base, ServiceLocator.getSnapshotStore())
        }
    }
}
