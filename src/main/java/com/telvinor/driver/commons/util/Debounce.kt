/*
 * Returns a function that delays each value and delivers only the latest one: every call cancels
 * the pending job, so onSuccess runs only after intervalInMillis passes with no newer call.
 */
package com.telvinor.driver.commons.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> debounce(
    intervalInMillis: Long,
    coroutineScope: CoroutineScope,
    onSuccess: suspend (T) -> Unit,
    onError: ((e: Throwable) -> Unit)? = null
): (T) -> Unit {
    var job: Job? = null

    return { value: T ->
        job?.cancel()
        job = coroutineScope.launch {
            try {
                delay(intervalInMillis)
                onSuccess(value)
            } catch (e: CancellationException) {
                // Rethrown so that a value replaced by a newer call never reaches onError.
                throw e
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }
}
