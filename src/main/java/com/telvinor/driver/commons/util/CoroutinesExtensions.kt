package com.telvinor.driver.commons.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> executeTask(
    context: CoroutineContext,
    task: suspend CoroutineScope.() -> T
): com.telvinor.driver.commons.model.Result<T> {
    // CancellationException is rethrown, so a cancelled task propagates instead of becoming
    // Result.Error. A Throwable that is not an Exception still propagates.
    return try {
        val result = withContext(context, task)
        com.telvinor.driver.commons.model.Result.Success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        com.telvinor.driver.commons.model.Result.Error(e)
    }

}

/**
 * Runs in the caller's context, unlike executeTask.
 */
suspend fun <T : Any> safeExecute(execute: suspend () -> T): com.telvinor.driver.commons.model.Result<T> {
    return try {
        com.telvinor.driver.commons.model.Result.Success(execute())
    } catch (e: Exception) {
        com.telvinor.driver.commons.model.Result.Error(e)
    }
}
