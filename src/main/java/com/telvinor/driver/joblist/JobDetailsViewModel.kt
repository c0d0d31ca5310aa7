/*
 * Loads one job's details and turns them into observable values for a details dialog.
 * loadJobDetails raises the progress flag and runs the request in viewModelScope. A success first
 * decides which holders to show, then publishes the body as a Success status and fills the text
 * fields. A failure publishes an Error status with an Int code. Holder visibility depends on a
 * feature toggle and the job type: by default both pickup and delivery holders are shown.
 */
package com.telvinor.driver.joblist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.joblist.model.getFormattedCustomerAddress
import com.telvinor.driver.commons.api.joblist.model.getFormattedRestaurantAddress
import com.telvinor.driver.commons.api.joblist.model.JobDetailsResponse
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggle
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.NetworkUtil
import kotlinx.coroutines.launch

@HiltViewModel
class JobDetailsViewModel @Inject constructor(private val jobClient: JobClient,
    private val optimizelyToggleService: OptimizelyToggleService
) : ViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    /**
     * Kept private so only this class can publish statuses; the fragment sees it through
     * jobDetailsLiveData.
     */
    private val mutableJobDetailsLiveData = MutableLiveData<Status<JobDetailsResponse.Body, Int>>()

    //expose an immutable live data only
    val jobDetailsLiveData: LiveData<Status<JobDetailsResponse.Body, Int>>
        get() = mutableJobDetailsLiveData

    /**
     * Both holder flags are set together by showPickupDeliveryHolders on every success, never one
     * alone.
     */
    val showPickupHolder = MutableLiveData<Boolean>()
    val showDeliveryHolder = MutableLiveData<Boolean>()

    //here goes all the observable data
    val orderNumber = MutableLiveData<String>()
    val restaurantName = MutableLiveData<String>()
    val restaurantAddress = MutableLiveData<String>()
    val restaurantAdditionalInfo = MutableLiveData<String>()
    val customerName = MutableLiveData<String>()
    val customerAddress = MutableLiveData<String>()
    val customerAdditionalInfo = MutableLiveData<String>()

    fun loadJobDetails(jobTrackingId: String, jobType: String?) {
        showProgress()
        viewModelScope.launch {
            // The launch runs on the main dispatcher of viewModelScope, which is why the helpers
            // below can assign LiveData.value directly.
            when (val result = jobClient.getJobDetails(jobTrackingId)) {
                is RequestResult.Success -> {
                    // Holder flags are set before the body is posted, so the layout already has
                    // the right visibility when the text appears.
                    activateAbTesting(jobType)
                    result.data.body?.let(::postSuccess)
                }
                is RequestResult.Error -> {
                    postError(result.error)
                }
            }
        }
    }

    private fun activateAbTesting(jobType: String?) {
        // Per-type holders are used only when the SingleJob toggle is on and a type was given;
        // otherwise both holders stay visible.
        if (optimizelyToggleService.isFeatureEnabled(OptimizelyToggle.SingleJob) && jobType != null) {
            showHolders(jobType)
        } else {
            showPickupDeliveryHolders()
        }
    }

    private fun postError(throwable: Throwable) {
        // The throwable is reduced to the Int error type that this status stream carries.
        mutableJobDetailsLiveData.value = Status.Error(NetworkUtil.getNetworkErrorMessage(throwable))
        showProgress(false)
    }

    private fun postSuccess(body: JobDetailsResponse.Body) {
        // Success is published before the fields are filled, so the fragment's showInfo runs
        // first; requireNotNull below then throws IllegalArgumentException on a missing id, name
        // or description.
        mutableJobDetailsLiveData.value = Status.Success(body)

        orderNumber.value = requireNotNull(body.id)
        restaurantName.value = requireNotNull(body.startName)
        restaurantAddress.value = body.getFormattedRestaurantAddress()
        restaurantAdditionalInfo.value = requireNotNull(body.startDescription)
        customerName.value = requireNotNull(body.endName)
        customerAddress.value = body.getFormattedCustomerAddress()
        customerAdditionalInfo.value = requireNotNull(body.endDescription)
        showProgress(false)
    }

    /**
     * The default of true gives a bare showProgress() call the meaning "start loading"; both
     * outcomes pass false.
     */
    private fun showProgress(value: Boolean = true) {
        showProgress.value = value
    }

    private fun showHolders(jobType: String) {
        // Example: "JOB_FETCHED" shows pickup only (true, false), "JOB_DELIVERED" shows delivery
        // only (false, true), and any other string is logged and falls back to both.
        when (jobType) {
            "JOB_FETCHED" -> {
                showPickupDeliveryHolders(true, false)
            }
            "JOB_DELIVERED" -> {
                showPickupDeliveryHolders(false, true)
            }
            else -> {
                ScooberLog.w("JobList", "Error", "JobDetails", "Unsupported job type")
                showPickupDeliveryHolders()
            }
        }
    }

    private fun showPickupDeliveryHolders(
        pickup: Boolean = true,
        delivered: Boolean = true
    ) {
        showPickupHolder.value = pickup
        showDeliveryHolder.value = delivered
    }
}
