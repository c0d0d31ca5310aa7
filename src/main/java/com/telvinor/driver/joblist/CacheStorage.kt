/*
 * Keeps one value in memory behind Storage; set replaces it, and clear resets it so get returns
 * null.
 */
package com.telvinor.driver.joblist

import com.telvinor.driver.commons.persistence.Storage

/**
 * In-memory Storage holding a single value.
 */
internal data class CacheStorage<T>(private var data: T? = null) : Storage<T> {

    override fun get(): T? = data

    override fun set(items: T) {
        this.data = items
    }

    override fun clear() {
        data = null
    }
}
