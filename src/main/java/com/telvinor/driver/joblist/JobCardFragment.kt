/*
 * Handles the actions a driver takes on a job card: opening details, finishing a job, sending an
 * order, navigating, and age verification. Each action is reported to TrackingManager and then
 * opens a dialog or calls JobStatusViewModel. The observers set up in onCreate pass status results
 * to overridable hooks: showProgress, hideProgress, showError and onJobStatusChanged. When the
 * driver navigates while a fetch job is still pending, the target is kept in
 * jobToNavigateAfterFetch. Once the fetch job's status change succeeds, navigation starts. An
 * error clears the stored target instead.
 */
package com.telvinor.driver.joblist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.AnyThread
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.annotation.UiThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.AnalyticsScreen
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.api.joblist.model.JobDetailsResponse
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.ui.DrawerBaseFragment
import com.telvinor.driver.commons.util.ColorJobHelper
import com.telvinor.driver.commons.util.DialogUtil
import com.telvinor.driver.joblist.ageverification.AgeVerificationDialogFragment
import com.telvinor.driver.joblist.ageverification.OnShowAgeVerificationDialogClickListener
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationRequestModel
import com.telvinor.driver.navigation.NavigationManager
import javax.inject.Inject

abstract class JobCardFragment
    : DrawerBaseFragment()
    , JobCardListener
    , JobFinishedConfirmationDialogFragment.JobFinishedConfirmationListener
    , OnShowAgeVerificationDialogClickListener
    , AgeVerificationDialogFragment.OnAgeVerificationCallback {

    companion object {
        /**
         * Passed as the action argument to every ScooberLog call in this class.
         */
        private const val ACTION = "JobCard"
    }

    // Both view models are scoped to this fragment. The job details one is observed only to react
    // to its errors.
    private val jobDetailsViewModel: JobDetailsViewModel by viewModels()
    protected val jobStatusViewModel: JobStatusViewModel by viewModels()

    @Inject lateinit var config: Config
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var jobClient: JobClient
    @Inject lateinit var jobAgeRestrictionManager: JobAgeRestrictionManager
    @Inject lateinit var preferencesManager: PreferencesManager


    /**
     *  Fields describing job we clicked navigate button on.
     *  If there was some pending fetch job, this is the one that will be set to this variable.
     */
    private var jobToNavigateAfterFetch: Job? = null

    // Set only when the host activity implements OnContactLiveSupportListener, and null again
    // after onDetach.
    protected var onContactLiveSupportListener: OnContactLiveSupportListener? = null
        private set

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorJobHelper.initialize(requireContext())

        // The observers use the fragment as lifecycle owner, so they stay registered until the
        // fragment is destroyed, not just its view.
        jobStatusViewModel.jobStatusLiveData.observe(this, object : StatusObserver<Boolean, Int>() {

            override fun onProgress() {
                showProgress()
            }

            override fun onError(errorId: Int) {
                // showError in this base class clears jobToNavigateAfterFetch, so a failed status
                // change cancels any pending navigation.
                this@JobCardFragment.showError(errorId)
                hideProgress()
            }

            /**
             * @see [onJobStatusChanged]
             * */
            override fun onSuccess(res: Boolean) {
                this@JobCardFragment.onJobStatusChanged()
                hideProgress()
            }
        })

        jobDetailsViewModel.jobDetailsLiveData.observe(this, object :StatusObserver<JobDetailsResponse.Body, Int>() {
            // Progress and success are ignored here. Only an error matters: it shows the message
            // and closes the details dialog.
            override fun onProgress() {}

            override fun onError(errorId: Int) {
                this@JobCardFragment.showError(errorId)
                dismissJobDetailsDialogIfShown()
            }

            override fun onSuccess(res: JobDetailsResponse.Body) {}

        })
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the listener stays null.
        if (context is OnContactLiveSupportListener) {
            onContactLiveSupportListener = context
        }
    }

    @CallSuper
    override fun onDetach() {
        // Cleared before super.onDetach so no reference to the detached activity is kept.
        onContactLiveSupportListener = null
        super.onDetach()
    }

    override fun onJobDetailsClicked(job: Job) {
        val trackingId = job.jobTrackingId
        // Without a tracking id no dialog opens; only a warning is logged.
        if (trackingId != null) {
            try {
                JobDetailsFragment.newInstance(trackingId, job.eventType)
                    .show(childFragmentManager, "JobDetailsFragment")
            } catch (e: IllegalStateException) {
                ScooberLog.e("JobList", "Error", ACTION, "Job detail error: ${e.message}", e)
            }
        } else {
            ScooberLog.w("JobList", "Error", ACTION, "Job detail error: null job tracking id!")
        }
    }

    /**
     * @param targetJob job we confirm the event on.
     * @param jobToFetch pending fetch job, if there is one.
     * */
    override fun onJobFinishClicked(
        targetJob: Job,
        jobToFetch: Job?,
        screen: AnalyticsScreen
    ) {
        // The analytics event depends on the job type: a fetch job reports PICKUP_FINISH, any
        // other job reports DELIVERY_FINISH.
        if (!targetJob.isFetch) {
            trackJobEvent(targetJob, JobListEvent.DELIVERY_FINISH, screen)
        } else {
            trackJobEvent(targetJob, JobListEvent.PICKUP_FINISH, screen)
        }

        handleJobFinishClick(targetJob, jobToFetch)
    }

    override fun onSendOrderClicked(
        targetJob: Job,
        jobToFetch: Job?,
        screen: AnalyticsScreen
    ) {
        // Sending an order goes through the same dialogs as finishing a job; only the tracked
        // event differs.
        trackJobEvent(targetJob, JobListEvent.ORDER_SEND, screen)
        handleJobFinishClick(targetJob, jobToFetch)
    }

    override fun onShowAgeVerificationDialog(requestModel: AgeVerificationRequestModel) {
        val activity = requireActivity()
        val prevFragment =
            activity.supportFragmentManager.findFragmentByTag("AgeVerification") as? AgeVerificationDialogFragment

        // A dialog that is already added is not shown twice. An instance that was found but not
        // added is reused rather than created again.
        if (prevFragment?.isAdded == true) return

        val digitalIdDialogFragment = prevFragment ?: AgeVerificationDialogFragment.newInstance(
            requestModel,
            this
        )

        if (digitalIdDialogFragment is DialogFragment) {
            digitalIdDialogFragment.show(activity.supportFragmentManager, "AgeVerification")
        } else {
            val ft = activity.supportFragmentManager.beginTransaction().add(digitalIdDialogFragment, "AgeVerification")
            // Commits normally while state can still change, otherwise allows state loss so the
            // commit does not throw.
            if (!activity.supportFragmentManager.isStateSaved) {
                ft.commit()
            } else {
                ft.commitAllowingStateLoss()
            }
        }
    }

    override fun onJobFinishedConfirmed(job: Job, forceSendPushNotification: Boolean) {
        // For an age-restricted job the status changes only after the driver approves the warning
        // dialog. Otherwise it changes at once.
        if (jobAgeRestrictionManager.isJobAgeRestricted(job)) {
            DialogUtil.showAgeRestrictionWarningDialog(
                requireActivity(),
                DialogInterface.OnClickListener { dialog, which ->
                    jobAgeRestrictionManager.onAgeRestrictionMessageApproved(job)
                    // The approval is recorded with the restriction manager before the status
                    // change is requested.
                    jobStatusViewModel.changeJobStatus(job)
                }
            )
        } else {
            jobStatusViewModel.changeJobStatus(job)
        }
    }

    override fun onSendOrderRequestConfirmed(job: Job) {
        jobStatusViewModel.sendFastFoodOrder(job)
    }

    /**
     *  Called after the job status was changed successfully.
     * */
    protected open fun onJobStatusChanged() {
        // Example: the driver taps navigate on job B while job A is still to be fetched. A's
        // confirmation is shown and B is stored. When A's status change succeeds, this calls
        // onNavigateClicked(B, null), which clears the field, tracks NAVIGATION_OPEN again and
        // starts navigation to B.
        if (jobToNavigateAfterFetch != null) {
            onNavigateClicked(jobToNavigateAfterFetch!!, null, JobFlowScreen.JOB_LIST)
        }
    }

    // The progress hooks are empty here, for subclasses to override.
    @CallSuper
    protected open fun hideProgress() {
    }

    @AnyThread
    protected open fun showError(@StringRes errorMessageResId: Int) {
        // Dropping the stored target ensures a later success does not start navigation the driver
        // did not ask for again.
        jobToNavigateAfterFetch = null
    }

    @UiThread
    protected open fun showProgress() {
    }

    override fun onNavigateClicked(targetJob: Job, jobToFetch: Job?, screen: AnalyticsScreen) {
        trackJobEvent(targetJob,
            JobListEvent.NAVIGATION_OPEN, screen)

        // A pending fetch job must be confirmed first. The dialog is created with
        // navigateAfterConfirm set, and the target waits for onJobStatusChanged.
        if (jobToFetch != null) {
            showJobFinishedConfirmationDialog(jobToFetch, true)
            jobToNavigateAfterFetch = targetJob
        } else {
            jobToNavigateAfterFetch = null
            // startNavigationActivity returns false when no navigation app can be started, and a
            // toast says so.
            if (!navigationManager.startNavigationActivity(requireContext(), targetJob)) {
                Toast.makeText(requireContext(), R.string.not_navigation_app_installed, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun handleJobFinishClick(targetJob: Job, jobToFetch: Job?) {
        // parentFragmentManager is only available while the fragment is added, so clicks on a
        // detached fragment are ignored.
        if (!isAdded) {
            return
        }

        // Finishing a job while another job is still unfetched shows
        // DeliveryNotFetchedDialogFragment instead of the confirmation dialog.
        if (jobToFetch != null) {
            try {
                DeliveryNotFetchedDialogFragment().show(parentFragmentManager, "delivery_not_fetched")
            } catch (e: IllegalStateException) {
                ScooberLog.e("JobList", "Error", ACTION,
                    "onJobFinishClicked error: ${e.message}", e
                )
            }
        } else {
            showJobFinishedConfirmationDialog(targetJob)
        }
    }

    override fun showPickupNotCompleteError(@StringRes errorMessageResId: Int) {
        showErrorMessage(errorMessageResId)
    }

    private fun showJobFinishedConfirmationDialog(
        job: Job,
        navigateAfterConfirm: Boolean = false
    ) {
        try {
            // The listener is set on the new dialog directly, so confirmations call back into this
            // fragment.
            JobFinishedConfirmationDialogFragment.newInstance(job, navigateAfterConfirm)
                .apply { jobFinishedConfirmationListener = this@JobCardFragment }
                .show(parentFragmentManager, "confirmation_dialog")
        } catch (e: IllegalStateException) {
            ScooberLog.e("JobList", "Error", ACTION, "showJobFinishedConfirmationDialog error: ${e.message}", e)
        }
    }

    private fun dismissJobDetailsDialogIfShown() {
        // The details dialog is looked up by the tag used when it was shown in
        // onJobDetailsClicked. If it is not there, nothing happens.
        val jobDetailDialogFragment = childFragmentManager.findFragmentByTag("JobDetailsFragment") as DialogFragment?
        jobDetailDialogFragment?.dismiss()
    }

    private fun trackJobEvent(
        job: Job,
        event: JobListEvent,
        source: AnalyticsScreen
    ) {
        // Event parameters are built from the job and the screen the action came from.
        val eventParameters = AnalyticsParameterUtils.getJobListEventParameters(
            job,
            source
        )
        TrackingManager.event(event, eventParameters)
    }

}
