/*
 * Keeps an in-memory cache of history items per month and answers day queries by filtering the
 * cached month's list. As a singleton, one map is shared by everything that injects it;
 * HistoryRepository fills it after each successful fetch.
 */
package com.telvinor.driver.history

import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.util.HistoryUtil
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import javax.inject.Inject

@Singleton
open class HistoryListProvider @Inject constructor() {

    private val yearMonthHistoryList: HashMap<YearMonth, List<HistoryItem>> = HashMap()

    open fun addMonthHistoryItem(yearMonth: YearMonth, historyItemList: List<HistoryItem>) {
        // Storing a month again replaces its earlier list.
        yearMonthHistoryList[yearMonth] = historyItemList
    }

    open fun getDayHistoryList(localDate: LocalDate): List<HistoryItem> {
        val month = YearMonth.of(localDate.year, localDate.monthValue)
        val monthHistoryList = getMonthHistoryList(month)
        // An uncached month (null) and a cached empty month both yield an empty list.
        return if (monthHistoryList.isNullOrEmpty()) {
            emptyList()
        } else {
            HistoryUtil.filterListByDay(monthHistoryList, localDate.dayOfMonth)
        }
    }

    open fun getMonthHistoryList(yearMonth: YearMonth): List<HistoryItem>? {
        return yearMonthHistoryList[yearMonth]
    }
}
