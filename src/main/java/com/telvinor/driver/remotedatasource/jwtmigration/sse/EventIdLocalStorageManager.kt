/*
 * Keeps the id of the last accepted SSE event in PreferencesManager so that
 * FlowEventSourceListener can skip repeats and older events. Storing overwrites the previous id,
 * and clearing writes an empty string, which the reader treats the same as no value.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.SSEEventId
import javax.inject.Inject

open class EventIdLocalStorageManager @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    open fun storeLatestEventId(eventId: SSEEventId) {
        preferencesManager.latestSSEEventId = eventId.value
    }

    open fun clearLatestEventId() {
        preferencesManager.latestSSEEventId = ""
    }

    /**
     * Returns null, with a warning log, when the stored value is null or empty, including right
     * after clearLatestEventId; otherwise it returns the stored text unchecked.
     */
    open fun getLatestEventId(): SSEEventId? {
        val prevEventIdString = preferencesManager.latestSSEEventId
        if (prevEventIdString.isNullOrEmpty()) {
            ScooberLog.w("RemoteDS", "Server", ACTION, "latestEventIdString is null")
            return null
        }
        return SSEEventId(prevEventIdString)
    }

    private companion object {
        const val ACTION = "EventIdLocalStorageManager"
    }
}
