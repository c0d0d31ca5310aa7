/*
 * Three-state result for async work: in progress, failed with an error, or succeeded with data.
 */
package com.telvinor.driver.commons

sealed class Status<D, E> {
    class Progress<D, E> : Status<D, E>()
    class Error<D, E>(val error: E) : Status<D, E>()
    class Success<D, E>(val data: D) : Status<D, E>()
}
