/*
 * Base for suppliers that broadcast events of type T on a shared flow with no replay or buffer.
 * With no buffer, emit suspends until each subscriber takes the event, and an event sent while
 * nobody collects is dropped.
 */
package com.telvinor.driver.location.geofences

import kotlinx.coroutines.flow.MutableSharedFlow

open class GeofenceSupplier<T> {
    protected val flowCollector = MutableSharedFlow<T>()

    protected open suspend fun submitEvent(event: T) = flowCollector.emit(event)
}
