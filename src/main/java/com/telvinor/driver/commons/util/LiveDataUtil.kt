/*
 * Builds a MediatorLiveData that takes on the latest value emitted by any of the given sources,
 * merging them into one stream.
 */
package com.telvinor.driver.commons.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

inline fun <T> mediatorLiveDataOf(vararg sources: LiveData<out T>) = MediatorLiveData<T>().apply {
    sources.asSequence().forEach { source ->
        addSource(source) {
            value = it
        }
    }
}
