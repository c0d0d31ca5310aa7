/*
 * Four outcomes a connection consumer can receive: connected, error, a parsed event, or
 * disconnected.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

/**
 * Represents SSE connection events as a sealed hierarchy
 */
sealed interface EventSourceEvent {
    data object ConnectionEstablished : EventSourceEvent

    /**
     * Both fields default to null, so an error may carry neither.
     */
    data class Error(val throwable: Throwable? = null, val errorCode: Int? = null) :
        EventSourceEvent

    data class SSEEvent(
        val id: SSEEventId,
        val type: EventType,
        val model: NewJLResponse,
        val eventSource: EventSource,
    ) : EventSourceEvent

    data object Disconnected : EventSourceEvent
}
