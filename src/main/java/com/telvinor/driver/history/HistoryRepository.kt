/*
 * Loads a month of job history, taking it from HistoryListProvider when cached and the month is
 * not the current one, and asking HistoryClient otherwise. A successful fetch updates the distance
 * setting in Config and caches the month's jobs, so getCachedDailyHistoryList only finds days from
 * months that were loaded through getMonthlyHistory first.
 */
package com.telvinor.driver.history

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.util.JobHistoryUtil
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import javax.inject.Inject

@Singleton
open class HistoryRepository @Inject constructor(
        private val historyClient: HistoryClient,
        private val historyListProvider: HistoryListProvider,
        private val config: Config) {

    open suspend fun getMonthlyHistory(date: LocalDate): RequestResult<HistoryJobDataContainer, Throwable> {
        val startDate = JobHistoryUtil.getStartDate(date)
        val endDate = JobHistoryUtil.getEndDate(date)
        val month = YearMonth.of(date.year, date.monthValue)
        // When the cache is skipped or holds nothing for the month, the api result below
        // overwrites any stored list for it.
        val monthHistoryList = if (shouldGetFromCache(month)) historyListProvider.getMonthHistoryList(month) else null
        if (monthHistoryList != null) {
            return RequestResult.Success(HistoryJobDataContainer(monthHistoryList, month))
        }
        return when (val result = historyClient.getJobHistory(startDate, endDate)) {
            is RequestResult.Success -> {
                result.data.body?.let {
                    // Only set when a body exists; a null body leaves the previous config value in
                    // place.
                    config.isDistanceInHistoryEnabled = it.distancesEnabled
                }
                // A missing body is cached and returned as an empty month, so a later call for a
                // past month is answered from the cache instead of the api.
                val jobs = result.data.body?.jobs ?: emptyList()
                historyListProvider.addMonthHistoryItem(month, jobs)
                RequestResult.Success(HistoryJobDataContainer(jobs, month))
            }
            is RequestResult.Error -> {
                RequestResult.Error(result.error)
            }
        }
    }

    /**
     * Returns true for any month other than the current one, so the current month's
     * history is always requested from the api while other months may come from the cache.
     */
    private fun shouldGetFromCache(month: YearMonth): Boolean {
        return YearMonth.now() != month
    }

    fun getCachedDailyHistoryList(selectedDate: LocalDate): List<HistoryItem> {
        return historyListProvider.getDayHistoryList(selectedDate)
    }
}
