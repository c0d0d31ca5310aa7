/*
 * Dagger assisted factory that builds a FlowEventSourceListener for a given channel; Dagger
 * injects the rest.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse

import dagger.assisted.AssistedFactory

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import kotlinx.coroutines.channels.SendChannel

@AssistedFactory
interface EventSourceListenerAssistedFactory {
    fun create(channel: SendChannel<EventSourceEvent>): FlowEventSourceListener
}
