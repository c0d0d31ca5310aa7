/*
 * A month's total and its daily breakdown, defaulting to zero, the WorkLocale currency and no
 * days.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.util.WorkLocale
import java.util.Currency

data class MonthlyData(
    val amount: Float = 0f,
    val currency: Currency = Currency.getInstance(WorkLocale.locale),
    val dailyData: List<DailyData> = emptyList()
)
