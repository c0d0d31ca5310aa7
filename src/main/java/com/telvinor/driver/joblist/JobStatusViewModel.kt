/*
 * Publishes the outcome of job status updates and fast food order submissions to the UI as Status
 * values. changeJobStatus and sendFastFoodOrder each call the repository inside viewModelScope.
 * They map a RequestResult to Status.Success(true), or through handleError to Status.Error
 * carrying a string resource id. Both operations write to the same jobStatusLiveData stream, so an
 * observer sees one sequence for either call.
 */
package com.telvinor.driver.joblist

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvinor.driver.R
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.DispatcherApiError
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.NetworkUtil

import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class JobStatusViewModel @Inject constructor(
    private val jobStatusRepository: JobStatusRepository
) : ViewModel() {

    /**
     * Backs jobStatusLiveData and receives every success and error result from both repository
     * calls.
     */
    private val mutableJobStatusLiveData = ActiveLiveEvent<Status<Boolean, Int>>()
    val jobStatusLiveData: LiveData<Status<Boolean, Int>> get() = mutableJobStatusLiveData

    private val mutableFetchAssignJobLiveData = MutableLiveData<Status<Boolean, Int>>()
    val fetchAssignJobLiveData: LiveData<Status<Boolean, Int>> get() = mutableFetchAssignJobLiveData

    /**
     * Turns a failure into a string resource id: dispatcher API errors by error code, other
     * throwables via NetworkUtil, and a null throwable into the default message.
     */
    private fun handleError(
        throwable: Throwable?,
        statusMutableLiveData: MutableLiveData<Status<Boolean, Int>> = mutableJobStatusLiveData,
        @StringRes defaultErrorMessage: Int = R.string.error_general
    ) {
        statusMutableLiveData.value = Status.Error(
            if (throwable is DispatcherApiError) {
                // checks for error code response for no delivery
                if (throwable.hasErrorCode("5027") == true) {
                    R.string.error_delivery_offer_no_delivery_job
                } else {
                    // Every other dispatcher error, including a null result from hasErrorCode,
                    // shows the not-paired message.
                    R.string.error_deliveryoffer_rav_not_paired
                }
            } else if (throwable != null) {
                // The default message is handed on to NetworkUtil along with the throwable.
                NetworkUtil.getNetworkErrorMessage(throwable, defaultErrorMessage)
            } else {
                defaultErrorMessage
            }
        )
    }

    private fun handleJobStatusResponse() {
        mutableJobStatusLiveData.value = Status.Success(true)
    }

    /**
     * Posts the same Success(true) as a status change, so observers cannot tell the two successes
     * apart.
     */
    private fun handleFastFoodResponse() {
        mutableJobStatusLiveData.value = Status.Success(true)
    }

    fun changeJobStatus(
        job: Job
    ) {
        // Progress is set synchronously before the coroutine starts, so observers see it before
        // any result.
        mutableJobStatusLiveData.value = Status.Progress()
        viewModelScope.launch {
            when (val result = jobStatusRepository.updateJobStatus(job)) {
                is RequestResult.Success -> {
                    handleJobStatusResponse()
                }
                is RequestResult.Error -> {
                    handleError(result.error)
                }
            }
        }
    }

    fun sendFastFoodOrder(
        job: Job
    ) {
        // No Progress state is posted here, so observers see only the final Success or Error.
        viewModelScope.launch {
            when (val result = jobStatusRepository.sendFastFoodOrder(job)) {
                is RequestResult.Success -> {
                    handleFastFoodResponse()
                }
                is RequestResult.Error -> {
                    handleError(result.error)
                }
            }
        }
    }
}
