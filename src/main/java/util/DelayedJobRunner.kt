/*
 * Debounces submissions. While a scheduled run is pending, a new submit only replaces the value,
 * so that run delivers the latest value, and the later job and delay are ignored.
 */
package util

import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

internal class DelayedJobRunner(private val scheduler: ScheduledExecutorService) : JobScheduler {

    private var pendingJob: Future<*>? = null
    private val pendingValue = AtomicReference<Any?>(null)

    @Synchronized
    override fun submitJob(job: DelayedJob, value: Any?, delayInMs: Long) {
        this.pendingValue.set(value)

        if ((pendingJob?.isDone ?: true).not()) {
            return
        }

        scheduleJob(job, delayInMs)
    }

    private fun scheduleJob(job: DelayedJob, delayInMs: Long) {

        this.pendingJob = scheduler.schedule(Runnable {
            runJob(job)
        }, delayInMs, TimeUnit.MILLISECONDS)
    }

    private fun runJob(job: DelayedJob) {
        val message = synchronized(this) {
            // Clearing pendingJob under the lock lets the next submit schedule a fresh run; a null
            // value skips the job.
            this.pendingJob = null
            this.pendingValue.get()
        }
        if (message != null) {
            job.invoke(message)
        }
    }
}
