/*
 * Configures the alcohol and age-verification parts of a job card. It marks the card as containing
 * alcohol, makes the status view either open the age-verification dialog or show a pickup error,
 * and sends the done button either to finishing the job or to contacting live support. Click
 * handlers call into an AgeVerificationCallbacks holder that the host sets with
 * setAgeVerificationCallbacks and that onStop clears, so callbacks must be set again after each
 * stop before clicks reach anything. Age-verification changes and support contacts are sent to
 * TrackingManager as analytics events.
 */
package com.telvinor.driver.joblist.ageverification

import javax.inject.Named

import javax.inject.Inject

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.AgeVerificationEvent
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.joblist.JobCardLayout
import com.telvinor.driver.joblist.JobCardListener
import com.telvinor.driver.joblist.OnContactLiveSupportListener
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationRequestModel.Companion.toAgeVerificationRequestModel

/**
 * Performs some UI functions related to age verification flow
 */
class AgeVerificationJobListUiHelper @Inject constructor(
    private val remoteConfig: Config,
    @Named("minimumAgeRequiredMock") private val minimumRequiredAgeMock: Int?
) : DefaultLifecycleObserver {

    /**
     * Set by setAgeVerificationCallbacks and cleared in onStop; while it is null, every click
     * handler built here skips its callback.
     */
    private var ageVerificationCallbacks: AgeVerificationCallbacks? = null

    // Gives access to age verification dialog.
    // Can also show errors for incomplete pickup if one pending
    private fun getAgeVerificationStatusViewClickListener(
        job: Job,
        jobList: List<Job>,
        screen: AnalyticsScreen
    ): View.OnClickListener? {
        // There are three cases. A delivery with no pickup found in jobList gets a listener that
        // opens the dialog. A delivery whose pickup is still found gets one that shows an error.
        // Any non-delivery job gets null, so its status view has no click action.
        val pickupOfDeliveryJob: Job? = JobUtil.getPickupOfDeliveryJob(jobList, job)
        val noPickUp = pickupOfDeliveryJob == null

        return when {
            job.isDelivery && noPickUp -> View.OnClickListener {
                // Track the change event only when the user has already made a response
                if (job.isAlcoholDeliveryVerified != null) {
                    TrackingManager.event(
                        AgeVerificationEvent.AGE_VERIFICATION_CHANGE,
                        AnalyticsParameterUtils.getJobListEventParameters(
                            job,
                            screen
                        )
                    )
                }

                // The callbacks are read when the view is clicked, not when the listener is built,
                // so a click after onStop does nothing here. The request model is built with the
                // injected minimum-age value, which may be null.
                ageVerificationCallbacks?.onShowAgeVerificationDialogClickListener?.onShowAgeVerificationDialog(
                    job.toAgeVerificationRequestModel(
                        minimumRequiredAgeMock
                    )
                )
            }
            job.isDelivery && !noPickUp -> View.OnClickListener {
                ageVerificationCallbacks?.onShowAgeVerificationDialogClickListener?.showPickupNotCompleteError(
                    R.string.age_verification_view_age_verification_cannot_change_error
                )
            }
            else -> null
        }
    }

    private fun trackCallDispositionEvent(
        screen: AnalyticsScreen,
        job: Job
    ) {
        val analyticsParameters = AnalyticsParameterUtils.getJobListEventParameters(
            job,
            screen
        )

        TrackingManager.event(JobListEvent.DISPO_CONTACT, analyticsParameters)
    }

    /**
     * Reads isAlcoholDeliveryVerified when the button is clicked. False goes to live support,
     * while both true and null (no response yet) finish the job through jobCardListener.
     */
    private fun updateDoneButtonClickListener(
        screen: AnalyticsScreen,
        jobCardLayout: JobCardLayout,
        job: Job,
        pickupJob: Job?
    ) {
        // Taken once when the listener is set, so it keeps whatever the callbacks held at that
        // moment; if it was null, a click on a job marked false does nothing.
        val onContactLiveSupportListener: OnContactLiveSupportListener? =
            ageVerificationCallbacks?.onContactLiveSupportListener
        jobCardLayout.doneButton.setOnClickListener {
            if (job.isAlcoholDeliveryVerified == false) {
                if (onContactLiveSupportListener != null) {
                    trackCallDispositionEvent(screen, job)
                    onContactLiveSupportListener.onContactLiveSupport()
                }
            } else {
                ageVerificationCallbacks?.jobCardListener
                    ?.onJobFinishClicked(job, pickupJob, screen)
            }
        }
    }

    /**
     * Empties the holder before dropping the reference, so any code still holding the same holder
     * finds no listeners.
     */
    override fun onStop(owner: LifecycleOwner) {
        ageVerificationCallbacks?.nullifyCallbacks()
        ageVerificationCallbacks = null
        super.onStop(owner)
    }

    fun setAgeVerificationCallbacks(ageVerificationCallbacks: AgeVerificationCallbacks) {
        this.ageVerificationCallbacks = ageVerificationCallbacks
    }

    /**
     * pickupJob defaults to the same JobUtil lookup that the status view uses, but a passed value
     * only reaches the finish callback; the status view always does its own lookup in jobList.
     */
    fun updateAgeVerificationUi(
        screen: AnalyticsScreen,
        jobCardLayout: JobCardLayout,
        job: Job,
        jobList: List<Job>,
        pickupJob: Job? = JobUtil.getPickupOfDeliveryJob(jobList, job)
    ) {
        val alcoholFlowEnabled = remoteConfig.isAlcoholFlowEnabled
        // Both the remote flag and the job's alcoholic items are needed. For example, the flag on
        // with no alcoholic items gives false, so the status view gets no listener.
        val hasAlcohol = alcoholFlowEnabled && job.containsAlcoholicItems

        jobCardLayout.handleOrderContainsAlcohol(
            hasAlcohol,
            job.isFetch,
            job.isAlcoholDeliveryVerified
        )

        val ageVerificationStatusViewClickListener: View.OnClickListener? = if (hasAlcohol) {
            getAgeVerificationStatusViewClickListener(
                job,
                jobList,
                screen
            )
        } else {
            null
        }

        // Passing null when there is no alcohol removes any listener left on this view by an
        // earlier call.
        jobCardLayout.ageVerificationStatusView
            .setOnClickListener(ageVerificationStatusViewClickListener)

        // updateDoneButton gets the raw flag, not hasAlcohol, and the done button's click listener
        // below is set for every job, with or without alcohol.
        jobCardLayout.updateDoneButton(job, alcoholFlowEnabled)

        updateDoneButtonClickListener(screen, jobCardLayout, job, pickupJob)
    }

    /**
     * Holds the three host listeners. The private constructor means instances come only from
     * passCallbacks, and the private setters mean the listeners change only through
     * nullifyCallbacks.
     */
    class AgeVerificationCallbacks private constructor(
        onShowAgeVerificationDialogClickListener: OnShowAgeVerificationDialogClickListener?,
        jobCardListener: JobCardListener?,
        onContactLiveSupportListener: OnContactLiveSupportListener?
    ) {

        var onShowAgeVerificationDialogClickListener: OnShowAgeVerificationDialogClickListener? =
            onShowAgeVerificationDialogClickListener
            private set

        var jobCardListener: JobCardListener? = jobCardListener
            private set

        var onContactLiveSupportListener: OnContactLiveSupportListener? = onContactLiveSupportListener
            private set

        fun nullifyCallbacks() {
            onShowAgeVerificationDialogClickListener = null
            jobCardListener = null
            onContactLiveSupportListener = null
        }

        companion object {
            fun passCallbacks(
                onShowDialogListener: OnShowAgeVerificationDialogClickListener?,
                jobCardListener: JobCardListener?,
                onContactLiveSupportListener: OnContactLiveSupportListener?
            ): AgeVerificationCallbacks {
                return AgeVerificationCallbacks(
                    onShowDialogListener,
                    jobCardListener,
                    onContactLiveSupportListener
                )
            }
        }
    }
}
