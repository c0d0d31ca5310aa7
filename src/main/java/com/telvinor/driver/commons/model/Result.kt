/*
 * Holds either a value or an exception; onSuccess runs its action only for Success and returns the
 * same result, so calls can be chained.
 */
package com.telvinor.driver.commons.model

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val error: Exception) : Result<Nothing>()

    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(data)
        return this
    }
}
