/*
 * Holds an optional date-time range, where either end may be null.
 */
package com.telvinor.driver.upcomingshift.data

import org.threeten.bp.LocalDateTime

data class UpcomingShiftRequestParams(
    val fromDate: LocalDateTime?,
    val toDate: LocalDateTime?
)
