/*
 * Pairs a data value with an error value in one immutable holder.
 */
package com.telvinor.driver.joblist

data class CachedDataError<T, E>(
    val data: T,
    val error: E
)
