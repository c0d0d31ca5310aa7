package com.telvinor.driver.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.history.model.HistoryItem
import com.telvinor.driver.commons.api.toStatus
import com.telvinor.driver.history.HistoryJobDataContainer
import com.telvinor.driver.history.HistoryRepository
import com.telvinor.driver.history.HistoryUtils
import com.telvinor.driver.history.bonustips.MonthlyData
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Loads the job history of a month; the error of a failed load is a string resource id.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    private val mutableHistoryLiveData = MutableLiveData<Status<HistoryJobDataContainer, Int>>()
    val historyLiveData: LiveData<Status<HistoryJobDataContainer, Int>>
        get() = mutableHistoryLiveData

    fun loadJobHistory(date: LocalDate) {
        mutableHistoryLiveData.value = Status.Progress()
        viewModelScope.launch(coroutineContextProvider.main) {
            mutableHistoryLiveData.value = historyRepository.getMonthlyHistory(date).toStatus()
        }
    }

    fun getDailyHistoryList(selectedDate: LocalDate): List<HistoryItem> =
        historyRepository.getCachedDailyHistoryList(selectedDate)

    fun getHistoryWithTips(selectedDate: LocalDate, monthlyTips: MonthlyData): List<HistoryItem> =
        HistoryUtils.getHistoryWithTips(selectedDate, getDailyHistoryList(selectedDate), monthlyTips)
}
