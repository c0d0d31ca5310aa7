/*
 * Collection helpers that treat a null receiver as empty or size zero.
 */
package com.telvinor.driver.commons.util

fun List<*>?.getSizeSafe() = this?.size ?: 0

fun Collection<*>?.isEmpty() = this == null || this.isEmpty()

fun <T> Collection<T>?.toArrayList(): ArrayList<T>? {
    return if (this is ArrayList<T>) {
        this
    } else {
        this?.let { ArrayList(it) }
    }
}
