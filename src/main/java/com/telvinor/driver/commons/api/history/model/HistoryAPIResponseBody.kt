/*
 * Holds a distancesEnabled flag and a nullable jobs list, which defaults to empty.
 */
package com.telvinor.driver.commons.api.history.model

data class HistoryAPIResponseBody(
    val distancesEnabled: Boolean = false,
    val jobs: List<HistoryItem>? = emptyList()
)
