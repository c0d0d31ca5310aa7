/*
 * Exposes bonus totals and per-month bonus details to the Bonus screen as LiveData. Each public
 * call launches a coroutine in the view model scope, asks the repository for data and posts the
 * outcome back. Error results are logged as warnings.
 */
package com.telvinor.driver.history.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.getFormattedDate
import com.telvinor.driver.commons.util.getStartOfMonth
import com.telvinor.driver.history.bonustips.MonthlyData
import com.telvinor.driver.localization.R
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * View model for the Bonus screen
 */
@HiltViewModel
class BonusViewModel @Inject constructor(private val bonusRepository: BonusRepository) : ViewModel() {

    private companion object {
        @Deprecated("Use only for analytics. For logging use ScooberLog.")
        const val ACTION = "BonusViewModel"
    }

    /**
     * Holds the bonus total as text; when the request returns an error, it is set to a dash
     * placeholder string rather than left unchanged.
     */
    val bonusMonthlyData = MutableLiveData<String?>()

    /**
     * Keeps one LiveData per month, keyed by the first day of that month formatted as yyyy-MM-dd,
     * so the 3rd and the 28th of the same month share one entry.
     */
    private val monthlyBonusLiveDataMap = HashMap<String, MutableLiveData<Status<MonthlyData, Throwable>>>()

    fun getBonus(selectedDate: LocalDate) {
        viewModelScope.launch {
            val requestResult = bonusRepository.getTotalData(selectedDate)
            if (requestResult is RequestResult.Success) {
                bonusMonthlyData.value = requestResult.data
            } else if(requestResult is RequestResult.Error){
                ScooberLog.w("History", "Server", ACTION, "getBonus ${requestResult.error}")
                bonusMonthlyData.value = ResourceUtil.getString(R.string.job_history_dash)
            }
        }
    }

    fun getMonthlyBonus(selectedDate: LocalDate): LiveData<Status<MonthlyData, Throwable>> {
        val formattedDate = selectedDate.getStartOfMonth().getFormattedDate("yyyy-MM-dd")
        val liveDate = monthlyBonusLiveDataMap.getOrPut(formattedDate, { MutableLiveData()})
        // The progress state is set before the coroutine launches, so observers see loading at
        // once. A repeated call for the same month resets the existing LiveData to progress and
        // fetches again.
        liveDate.value = Status.Progress()
        viewModelScope.launch {
            val requestResult = bonusRepository.getMonthlyData(selectedDate)
            if(requestResult is RequestResult.Success){
                liveDate.value = Status.Success(requestResult.data)
            } else if(requestResult is RequestResult.Error){
                ScooberLog.w("History", "Server", ACTION, "getMonthlyBonus ${requestResult.error}")
                liveDate.value = Status.Error(requestResult.error)
            }
        }
        // Callers get the cached instance, so observers of an earlier call for this month also
        // receive the new result.
        return liveDate
    }

}
