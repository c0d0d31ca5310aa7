package com.telvinor.driver.remotedatasource.jwtmigration.sse

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import kotlinx.coroutines.channels.SendChannel

interface EventSourceListenerAssistedFactory {
    /**
     * Each listener sends only into the channel it is created with.
     */
    fun create(channel: SendChannel<EventSourceEvent>): FlowEventSourceListener
}
