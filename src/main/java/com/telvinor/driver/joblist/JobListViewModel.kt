/*
 * Drives the job list screen: it loads jobs through the repository, turns failures into
 * string-resource errors that keep cached data, and passes age verification actions to a delegate.
 * Each load sets a progress status, fetches on the IO context, then posts success or error, and a
 * success also reapplies age verification status. Every arrival time alteration event collected
 * from init triggers another load. Translation failures use the same error path, so they replace
 * the job list status too.
 */
package com.telvinor.driver.joblist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.ActiveLiveEvent
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.DispatcherApiError
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslation
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
open class JobListViewModel @Inject constructor(
    internal val jobListRepository: JobListRepository,
    private val arrivalTimeUpdatesSupplier: ArrivalTimeUpdatesSupplier,
    private val ageVerificationViewModelDelegate: AgeVerificationViewModelDelegate,
    private val coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * The error here carries cached data plus a string resource id, while the repository error
     * carries a Throwable; postError converts one into the other.
     */
    private val mutableJobListLiveData = ActiveLiveEvent<Status<List<Job>, CachedDataError<List<Job>, Int>>>()
    private val mutableInlineTranslationLiveData = MutableLiveData<InlineTranslation.ResponseUiModel>()

    /**
     * Holds the latest translation coroutine so that a new request can cancel one still pending.
     */
    private var translationJob: kotlinx.coroutines.Job? = null

    /**
     * This is re-read from the repository on every access and is used as fallback data when a
     * translation fails.
     */
    val cachedJobList
        get() = jobListRepository.getCachedJobList()

    open val ageVerificationLiveData: LiveData<List<AgeVerificationResponseModel>>
        get() = ageVerificationViewModelDelegate.getAgeVerificationLiveData()

    val jobListLiveData: LiveData<Status<List<Job>, CachedDataError<List<Job>, Int>>>
        get() = mutableJobListLiveData

    val inlineTranslationLiveData: LiveData<InlineTranslation.ResponseUiModel>
        get() = mutableInlineTranslationLiveData

    init {
        // Collection lasts as long as viewModelScope, and each emitted event starts a full reload.
        viewModelScope.launch {
            arrivalTimeUpdatesSupplier.alterationEventFlow.collect {
                ScooberLog.d(TAG, "User", "JobListVM", "Geofence event has been successfully handled, refreshing job list")

                loadJobList()
            }
        }
    }

    open fun loadJobList() {
        // Progress is set before the coroutine starts, so observers see the loading state before
        // any result arrives.
        mutableJobListLiveData.value = Status.Progress()
        viewModelScope.launch {
            // Only the repository call runs on the IO context; the result is handled back in
            // viewModelScope, whose dispatcher is the main thread.
            val jobListResponse = withContext(coroutineContextProvider.io) {
                jobListRepository.getJobList()
            }
            if (jobListResponse is RequestResult.Success) {
                postSuccess(jobListResponse.data)
            } else if (jobListResponse is RequestResult.Error) {
                postError(jobListResponse.error)
            }
        }
    }

    protected open fun postSuccess(jobList: List<Job>) {
        mutableJobListLiveData.value = Status.Success(jobList)
        // Age verification status is reapplied after every successful load.
        applyAgeVerificationStatus()
    }

    protected open fun postError(cachedDataError: CachedDataError<List<Job>, Throwable>) {
        // A DispatcherApiError with code "5022" maps to jobFailedLogin, and any other
        // DispatcherApiError maps to dispatcher_request_error. Other throwables go to NetworkUtil,
        // with common_ErrorGeneric passed as the fallback. The == true check treats a null from
        // hasErrorCode as no match.
        val messageResId = when (cachedDataError.error) {
            is DispatcherApiError -> if (cachedDataError.error.hasErrorCode("5022") == true) {
                R.string.jobFailedLogin
            } else {
                R.string.dispatcher_request_error
            }
            // Network exception occurred
            else -> NetworkUtil.getNetworkErrorMessage(cachedDataError.error, R.string.common_ErrorGeneric)
        }

        // The incoming cached data is kept so that the screen can still show the last known list
        // beside the error.
        mutableJobListLiveData.value =
            Status.Error(CachedDataError(cachedDataError.data, messageResId))
    }

    open fun onCustomerAgeConfirmed(adapterPosition: Int, isAutoConfirmed: Boolean) =
        ageVerificationViewModelDelegate.onCustomerAgeConfirmed(adapterPosition, isAutoConfirmed)

    open fun onCustomerAgeNotConfirmed(adapterPosition: Int, isAutoConfirmed: Boolean) =
        ageVerificationViewModelDelegate.onCustomerAgeNotConfirmed(adapterPosition, isAutoConfirmed)

    open fun applyAgeVerificationStatus() =
        ageVerificationViewModelDelegate.applyAgeVerificationStatus()

    open fun removeAgeConfirmationInfo(adapterPosition: Int) =
        ageVerificationViewModelDelegate.removeAgeConfirmationInfo(adapterPosition)

    fun clearInlineTranslationsCache() {
        viewModelScope.launch {
            jobListRepository.clearInlineTranslationsCache()
        }
    }

    fun translateText(translationModel: InlineTranslation.RequestModel) {
        // Cancelling first keeps rapid requests from racing, so only the newest translation can
        // set the live data.
        translationJob?.cancel()
        translationJob = viewModelScope.launch {
            when (val result = jobListRepository.translate(translationModel)) {
                is Result.Success -> {
                    // requireNotNull throws if a successful result arrives with null data.
                    mutableInlineTranslationLiveData.value = requireNotNull(result.data)
                }
                is Result.Error -> {
                    // A translation failure replaces the job list status with an error that keeps
                    // the cached list.
                    postError(CachedDataError(cachedJobList, result.error))
                }
            }
        }
    }

    companion object {
        private const val TAG = "JobList"
    }

}
