/*
 * Generic contract for a single stored value that can be set, read back as nullable, or cleared.
 */
package com.telvinor.driver.commons.persistence

interface Storage<T> {
    fun set(value: T)

    fun get(): T?

    fun clear()
}
