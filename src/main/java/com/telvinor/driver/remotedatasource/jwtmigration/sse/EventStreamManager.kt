/*
 * Declares two operations, start and stop, each returning a Flow of EventSourceEvent.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import kotlinx.coroutines.flow.Flow

interface EventStreamManager {
    fun stopEventFlow(): Flow<EventSourceEvent>
    fun startEventFlow(): Flow<EventSourceEvent>
}
