/*
 * Holds a planning date range, exposes both ends as strings with the pattern yyyy-MM-dd, and can
 * shift the whole range back by whole weeks.
 */
package com.telvinor.driver.shiftplanning.v2.model

import com.telvinor.driver.commons.util.getFormattedDate

import org.threeten.bp.LocalDate

class LoadPlanningsInput(
    val fromDate: LocalDate, val toDate: LocalDate, val invalidateCache: Boolean = false
) {
    val formattedFromDate: String
        get() = fromDate.getFormattedDate("yyyy-MM-dd")
    val formattedToDate: String
        get() = toDate.getFormattedDate("yyyy-MM-dd")

    /**
     * Moves both ends by the same amount, so the length of the span stays the same; the copy
     * always gets invalidateCache false.
     */
    fun minusWeeks(count: Long): LoadPlanningsInput {
        return LoadPlanningsInput(fromDate.minusWeeks(count), toDate.minusWeeks(count))
    }
}
