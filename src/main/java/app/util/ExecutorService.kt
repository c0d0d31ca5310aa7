/*
 * Keeps work sent to stopped executors from throwing. Each submit or schedule helper first asks
 * isRunning, which is false once the service is shut down or terminated. It then hands the task
 * over inside a try block and yields null on any exception. submitOrCall instead runs the task on
 * the caller's thread when no running service takes it. The shutdown helpers stop the service,
 * then wait a bounded number of milliseconds for it to finish.
 */
package app.util

import logging.Logger
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The isRunning check and execute are not atomic, so a service stopped in between can still
 * reject; that exception is caught and discarded, and the runnable then never runs without the
 * caller learning of it.
 */
internal fun ExecutorService.executeSafely(runnable: Runnable) {
    try {
        if (isRunning()) execute(runnable)
    } catch (e: Exception) {
    }
}

internal fun ExecutorService.isRunning(): Boolean {
    // Logs only when the service is stopped, so a refused task leaves a debug trace.
    if (isShutdown || isTerminated) {
        Logger.debug("isEnabled $this: shutdown=$isShutdown, terminated=$isTerminated")
    }
    return !isShutdown && !isTerminated
}

internal fun ScheduledExecutorService.scheduleAtFixedRateSafely(
    task: Runnable,
    initialDelay: Long,
    period: Long,
    unit: TimeUnit
): ScheduledFuture<*>? = try {
    // A null result means nothing was scheduled, whether the service was stopped or scheduling
    // threw.
    if (isRunning()) scheduleAtFixedRate(task, initialDelay, period, unit) else null
} catch (e: Exception) {
    null
}

@SuppressWarnings("TooGenericExceptionCaught")
@Suppress("NESTED_BLOCK_DEPTH")
internal fun <T> scheduleSafely(service: ScheduledExecutorService?, task: Callable<T>, delay: Long, unit: TimeUnit): Future<T>? {
    // A null service is treated like a stopped one and also yields null.
    return if (service != null) {
        try {
            if (service.isRunning()) service.schedule(task, delay, unit) else null
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun ExecutorService.shutdownAndAwait(timeout: Long = 100L) {
    // shutdown still lets already queued tasks run; the wait below is capped at timeout ms (100 by
    // default), and the method returns either way.
    shutdown()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.debug("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.error(e)
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun ExecutorService.shutdownNowAndAwait(timeout: Long = 100L): MutableList<Runnable> {
    // shutdownNow interrupts running tasks and hands back the queued ones that never started,
    // which the caller receives unchanged after the bounded wait.
    val runnables = shutdownNow()
    try {
        if (!awaitTermination(timeout, TimeUnit.MILLISECONDS)) {
            Logger.debug("Timeout elapsed before termination. timeout: $timeout ms")
        }
    } catch (e: InterruptedException) {
        Logger.error(e)
    }
    return runnables
}

@SuppressWarnings("TooGenericExceptionCaught")
@Suppress("NESTED_BLOCK_DEPTH")
internal fun <T> ExecutorService.submitSafely(task: Callable<T>): Future<T>? {
    try {
        if (isRunning()) {
            return submit(task)
        }
    } catch (e: Exception) {
    }
    return null
}

@SuppressWarnings("TooGenericExceptionCaught")
@Suppress("NESTED_BLOCK_DEPTH")
internal fun <T> ManagedExecutorService.submitSafelyOn(task: Callable<T>): Future<T>? {
    try {
        if (isRunning()) {
            return submit(task)
        }
    } catch (e: Exception) {
    }
    return null
}

@SuppressWarnings("TooGenericExceptionCaught")
@Suppress("NESTED_BLOCK_DEPTH")
internal fun <T> submitOrCall(service: ExecutorService?, task: Callable<T>): Future<T>? {
    // With no service, the task runs synchronously and its result is discarded; any exception from
    // call propagates to the caller.
    if (service == null) {
        task.call()
        return null
    }
    try {
        if (service.isRunning()) {
            return service.submit(task)
        }
    } catch (e: Exception) {
    }
    // Reached when the service is stopped or submit threw, so the task still runs once, on the
    // calling thread.
    task.call()
    return null
}

@SuppressWarnings("TooGenericExceptionCaught")
internal fun <T> Dispatcher.submitOnNewSingleThread(
    threadNamePrefix: String,
    call: Callable<T>
): Future<T> {
    val service = newSingleThreadExecutor(threadNamePrefix)
    val future = service.submit(call)
    // Shutting down right after submit lets the submitted call finish but accepts nothing further,
    // so the executor's thread ends once the call completes.
    service.shutdown()
    return future
}
