/*
 * Turns a bonus/tip response into a MonthlyData summary with per-day totals, and rejects responses
 * whose total or currency cannot be used.
 */
package com.telvinor.driver.history.bonustips

import com.telvinor.driver.commons.api.tips.BonusTipResponse
import com.telvinor.driver.commons.api.tips.BonusTips
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.toCurrencyOrNull
import org.threeten.bp.LocalDate
import java.util.ArrayList

const val ACTION = "ConvertBonusTip"

fun BonusTipResponse<BonusTips>.getDailyDataList(): List<DailyData> {
    val dailyData = ArrayList<DailyData>()
    // Entries with no date are dropped and the rest are sorted, so entries with the same date sit
    // next to each other and can be grouped in one pass.
    data?.filter { it.localDate != null }?.sortedBy { it.localDate }?.let { dataList ->
        var from = 0
        // groups consecutive entries that share the same date
        while(from < dataList.size){
            val subList = dataList.subList(from, dataList.size)
            // The first entry always matches itself, so each group holds at least one item and the
            // loop always advances. Example: dates A, A, B with amounts 2, 3, 4 give daily totals
            // of 5 and 4.
            val groupByDate = subList.takeWhile { it.localDate != null && it.localDate == subList[0].localDate}
            val value = groupByDate.sumByDouble { it.amount?.toDouble() ?: 0.0 }
            dailyData.add(DailyData(value.toFloat(), groupByDate[0].currency?.toCurrencyOrNull(), groupByDate[0].localDate, groupByDate))
            from += groupByDate.size
        }
    }
    return dailyData
}
fun MonthlyData.getDailyDataValue(date: LocalDate): DailyData? {
    return dailyData.find { it.date != null && it.date == date }
}

fun BonusTipResponse<BonusTips>.getMonthlyData(startOfMonth: LocalDate): MonthlyData {
    val currency = currency?.toCurrencyOrNull()
    val amount = amount
    // A total of zero is accepted. A null or negative total, or a currency that does not convert,
    // logs a warning and throws.
    if(amount == null || amount < 0.0f || currency == null){
        val throwable = BonusTipInvalidResponseError(this)
        ScooberLog.w("History", "Error", ACTION, "Invalid bonus/tip response for $startOfMonth")
        throw throwable
    }
    return MonthlyData(amount, currency, getDailyDataList())
}
