/*
 * Tells which path produced an SSEEvent; the fallback data source sets FallbackEndpoint.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.model

enum class EventSource {
    SSE,
    FallbackEndpoint,
}
