package com.telvinor.driver.remotedatasource.jwtmigration.sse

/**
 * Represents the status of a Server-Sent Events (SSE) connection.
 * Used to indicate whether the SSE connection is currently connected or disconnected.
 */
enum class SSEConnectionStatus {
    /**
     * Set as soon as the event source exists, not when the server confirms.
     */
    CONNECTED,
    DISCONNECTED
}
