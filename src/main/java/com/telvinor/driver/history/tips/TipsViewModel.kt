/*
 * Gives the screen one LiveData per month of tips. Each request first reports progress, then the
 * repository's result or its error.
 */
package com.telvinor.driver.history.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.getStartOfMonth
import com.telvinor.driver.history.bonustips.MonthlyData
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TipsViewModel @Inject constructor(private val bonusTipRepository: TipsRepository) : ViewModel() {

    /**
     * Keyed by the first day of the month, so every date in one month shares the same LiveData and
     * the same observers.
     */
    private val monthlyTipsLiveDataMap = HashMap<String, MutableLiveData<Status<MonthlyData, Throwable>>>()
    private val tips = MutableLiveData<String>()

    fun getMonthlyTips(selectedDate: LocalDate, weeksBuffer: Int): LiveData<Status<MonthlyData, Throwable>> {
        val formattedDate = selectedDate.getStartOfMonth().getFormattedDate("yyyy-MM-dd")
        val monthlyTipsLiveData = monthlyTipsLiveDataMap[formattedDate] ?: MutableLiveData<Status<MonthlyData, Throwable>>().also {
            monthlyTipsLiveDataMap[formattedDate] = it
        }
        // Reset to progress on every call, so observers of a reused month see loading again before
        // the new result arrives.
        monthlyTipsLiveData.value = Status.Progress()
        viewModelScope.launch {
            // Launched in viewModelScope so the fetch stops when the ViewModel is cleared; the
            // full selected date, not the month start, is what goes to the repository.
            when (val monthlyDataResponse = bonusTipRepository.getMonthlyData(selectedDate, weeksBuffer)) {
                is RequestResult.Success -> monthlyTipsLiveData.value = Status.Success(monthlyDataResponse.data)
                is RequestResult.Error -> monthlyTipsLiveData.value = Status.Error(monthlyDataResponse.error)
            }
        }
        return monthlyTipsLiveData
    }
}
