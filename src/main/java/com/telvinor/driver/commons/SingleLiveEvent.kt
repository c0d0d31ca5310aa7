/*
 * Wraps a value that can be read once: the first getValue returns it and every later call returns
 * null, so a null payload looks like an already handled one.
 */
package com.telvinor.driver.commons

class SingleLiveEvent<T> private constructor(
    private val value: T
) {
    private var hasBeenHandled: Boolean = false

    fun getValue(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            value
        }
    }

    companion object {
        public fun <T> from(value: T): SingleLiveEvent<T> {
            return SingleLiveEvent(value)
        }
    }
}
