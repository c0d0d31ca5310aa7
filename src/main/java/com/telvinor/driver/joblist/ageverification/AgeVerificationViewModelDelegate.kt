/*
 * Records the driver's age-verification answers. Each answer is sent to analytics, stored in the
 * repository and published on a LiveData, while applyAgeVerificationStatus republishes every
 * stored answer. Observers therefore see either a one-item list with the newest answer or the full
 * stored list.
 */
package com.telvinor.driver.joblist.ageverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.driver.commons.analytics.AgeVerificationEvent
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel
import java.util.Collections
import javax.inject.Inject

/**
 * Handles tasks related to age verification
 */
class AgeVerificationViewModelDelegate @Inject constructor(
    private val ageVerificationRepository: AgeVerificationRepository
) {

    private val ageVerificationResponseLiveData: MutableLiveData<List<AgeVerificationResponseModel>> =
        MutableLiveData()

    private fun handleAgeVerificationResponse(jobId: Int, isAgeConfirmed: Boolean) {
        val ageVerificationResponse = AgeVerificationResponseModel(jobId, isAgeConfirmed)

        ageVerificationRepository.storeAgeConfirmationsInfo(ageVerificationResponse)

        // setValue is synchronous and main-thread only, unlike the postValue in
        // applyAgeVerificationStatus. Observers get just this one response, not the whole stored
        // list.
        ageVerificationResponseLiveData.value = Collections.singletonList(ageVerificationResponse)
    }

    private fun trackAnalyticsEvent(
        trackingEvent: AgeVerificationEvent,
        jobId: Int,
        isAgeConfirmed: Boolean
    ) {
        val eventParameters = AnalyticsParameterUtils.getJobListEventParameters(
            JobFlowScreen.JOB_LIST_AGE_VERIFICATION, jobId, true, isAgeConfirmed
        )
        TrackingManager.event(trackingEvent, eventParameters)
    }

    fun applyAgeVerificationStatus() {
        val ageVerificationResponses =
            ageVerificationRepository.getAgeVerificationResponses()

        // postValue may be called off the main thread; observers receive the value later, on the
        // main thread.
        ageVerificationResponseLiveData.postValue(ageVerificationResponses)
    }

    fun getAgeVerificationLiveData(): LiveData<List<AgeVerificationResponseModel>> =
        ageVerificationResponseLiveData

    fun onCustomerAgeConfirmed(jobId: Int, isLegalDrinkingAge: Boolean) {
        trackAnalyticsEvent(
            AgeVerificationEvent.AGE_VERIFICATION_CONFIRM,
            jobId,
            isLegalDrinkingAge
        )

        // The stored answer is fixed to true here and to false in onCustomerAgeNotConfirmed;
        // isLegalDrinkingAge only reaches the analytics parameters.
        handleAgeVerificationResponse(jobId, true)
    }

    fun onCustomerAgeNotConfirmed(jobId: Int, isLegalDrinkingAge: Boolean) {
        trackAnalyticsEvent(
            AgeVerificationEvent.AGE_VERIFICATION_DECLINE,
            jobId,
            isLegalDrinkingAge
        )

        handleAgeVerificationResponse(jobId, false)
    }

    /**
     * Removes the answer only from the repository and publishes nothing, so observers keep their
     * last list until the next apply.
     */
    fun removeAgeConfirmationInfo(jobId: Int) =
        ageVerificationRepository.removeAgeConfirmationInfo(jobId)
}
