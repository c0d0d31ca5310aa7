/*
 * Contract for fetching the latest SSE event through a fallback call; the result may be null.
 */
package com.telvinor.driver.remotedatasource.jwtmigration.sse.fallback

import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent

interface JobListFallbackDatasource {
    suspend fun fetchLatestSSEEvent(): EventSourceEvent.SSEEvent?
}
