/*
 * Attaches bonus tips to history items by matching job ids, dating each attached tip with the
 * selected date. The MonthlyData overload runs the list overload once per day of tips, feeding
 * each pass's output into the next.
 */
package com.telvinor.driver.history

import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.api.history.model.TipItem
import com.telvinor.driver.commons.api.tips.BonusTips
import com.telvinor.driver.history.bonustips.MonthlyData
import org.threeten.bp.LocalDate

object HistoryUtils {

    private fun getHistoryItemWithTips(date: LocalDate, item: HistoryItem, list: MutableList<BonusTips>): HistoryItem {
        val tips = list.find { item.jobId == it.jobId }
        return if (tips != null) {
            // Removing the matched tip from the working copy means each tip is attached at most
            // once: if two items share a job id, only the first gets it.
            list.remove(tips)
            val tipItemWithDate = TipItem(tips, date)
            item.copy(tip = tipItemWithDate)
        } else {
            item
        }
    }

    fun getHistoryWithTips(selectedDate: LocalDate, historyItemList: List<HistoryItem>, monthlyTips: MonthlyData): List<HistoryItem> {
        var historyItemsWithTips : List<HistoryItem> = historyItemList
        for (dailyTips in monthlyTips.dailyData) {
            historyItemsWithTips = getHistoryWithTips(selectedDate, historyItemsWithTips, dailyTips.jobsData)
        }
        return historyItemsWithTips
    }

    fun getHistoryWithTips(selectedDate: LocalDate, historyItemList: List<HistoryItem>, list: List<BonusTips>?) : List<HistoryItem> {
        if (list.isNullOrEmpty()) return historyItemList
        // A new mutable list, so the removals in getHistoryItemWithTips do not change the caller's
        // list.
        val tipsList : MutableList<BonusTips> = list.toMutableList()
        return historyItemList.map { item ->
            getHistoryItemWithTips(selectedDate, item, tipsList)
        }
    }
}
