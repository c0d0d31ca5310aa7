/*
 * One day's amount, currency, date and its bonus or tip records, all of them nullable.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.api.tips.BonusTips
import java.util.Currency
import org.threeten.bp.LocalDate

data class DailyData(
    val amount: Float?,
    val currency: Currency?,
    val date: LocalDate?,
    val jobsData: List<BonusTips>?
)
