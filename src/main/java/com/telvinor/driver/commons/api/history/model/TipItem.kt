/*
 * Holds one tip's amount, currency and date, built directly or copied from a BonusTips.
 */
package com.telvinor.driver.commons.api.history.model

import com.telvinor.driver.commons.api.tips.BonusTips
import org.threeten.bp.LocalDate

data class TipItem(
    val amount: Float? = null,
    val currency: String? = null,
    val date: LocalDate? = null,
    val tippedDifferentDate: Boolean? = null
) {
    /**
     * tippedDifferentDate is true only when the tip's date is after selectedDate, such as a tip on
     * the 5th for a selected 4th; a null tip date leaves it null.
     */
    constructor(tip: BonusTips, selectedDate: LocalDate) : this(
        tip.amount,
        tip.currency,
        tip.localDate,
        tip.localDate?.isAfter(selectedDate)
    )
}
