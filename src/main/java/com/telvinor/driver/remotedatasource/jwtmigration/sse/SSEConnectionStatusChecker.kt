package com.telvinor.driver.remotedatasource.jwtmigration.sse

/**
 * Interface for checking the status of a Server-Sent Events (SSE) connection.
 * Provides methods to determine whether the SSE connection is currently active or not.
 */
interface SSEConnectionStatusChecker {
    /**
     * True only while the last applied status is CONNECTED.
     */
    fun isConnectionActive(): Boolean
}
