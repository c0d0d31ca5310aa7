/*
 * Base for bonus and tip clients: a subclass runs the range setup and then builds its request from
 * the two stored date strings.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.util.getEndOfMonth
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.getStartOfMonth
import org.threeten.bp.LocalDate

abstract class BonusTipClient<T> {
    /**
     * Both fields stay unset until initFromToLocalDateString runs; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var fromLocalDateString: String
    protected lateinit var toLocalDateString: String

    abstract suspend fun getData(startDate: LocalDate, weeks: Int = 0): RequestResult<BonusTipResponse<T>, Throwable>

    /**
     * Sets the range from the start of the month to the end of the month plus the given weeks.
     */
    protected fun initFromToLocalDateString(startDate: LocalDate, weeks: Int) {
        fromLocalDateString = startDate.getStartOfMonth().getFormattedDate("yyyy-MM-dd")
        // With weeks = 0 the range ends on the last day of the month; with weeks = 1 it ends seven
        // days after that day.
        val endDate = startDate.getEndOfMonth().plusWeeks(weeks.toLong())
        toLocalDateString = endDate.getFormattedDate("yyyy-MM-dd")
    }
}
