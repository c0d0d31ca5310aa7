package com.telvinor.driver.joblist

import com.telvinor.driver.commons.persistence.Storage

/**
 * In-memory Storage holding a single value; set(null) has the same effect as clear().
 */
internal data class CacheStorage<T>(private var data: T? = null) : Storage<T> {

    override fun get(): T? = data

    override fun set(items: T?) {
        this.data = items
    }

    override fun clear() {
        data = null
    }
}
