/*
 * One past job's streets, Long pickup and delivery times, distance and optional tip; every field
 * has a default.
 */
package com.telvinor.driver.commons.api.history.model

data class HistoryItem(
    val jobId: Int = 0,
    val pickupStreet: String? = null,
    val deliveryStreet: String? = null,
    val pickupTime: Long = 0,
    val deliveryTime: Long = 0,
    val distance: Int = 0,
    val tip: TipItem? = null
)
