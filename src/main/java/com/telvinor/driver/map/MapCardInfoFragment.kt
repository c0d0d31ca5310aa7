/*
 * Shows one job's card on the map screen, wires its buttons and keeps its age-verification state
 * in sync. The job and the full job list come from the arguments bundle and are read lazily on
 * first use. onViewCreated fills the card, sets the click handlers and starts observing
 * age-verification results. onResume re-registers that observer, hands the helper its callbacks,
 * redraws the age-verification UI with the job's pickup and adds the helper as a lifecycle
 * observer. A result whose jobId matches this job updates job.isAlcoholDeliveryVerified and
 * redraws the card.
 */
package com.telvinor.driver.map

import android.os.Bundle
import android.view.View
import com.telvinor.driver.R
import com.telvinor.driver.call.CallButtonClickListener
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentMapCardLayoutBinding
import com.telvinor.driver.joblist.JobCardLayout
import com.telvinor.driver.joblist.ageverification.AgeVerificationDialogFragment
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper
import com.telvinor.driver.joblist.ageverification.AgeVerificationJobListUiHelper.AgeVerificationCallbacks
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate
import com.telvinor.driver.joblist.ageverification.model.AgeVerificationResponseModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapCardInfoFragment : Hilt_MapCardInfoFragment(), AgeVerificationDialogFragment.OnAgeVerificationCallback {

    @Inject
    lateinit var jobCardLayout: JobCardLayout

    @Inject
    lateinit var ageVerificationViewModelDelegate: AgeVerificationViewModelDelegate

    @Inject
    lateinit var ageVerificationUiHelper: AgeVerificationJobListUiHelper

    override fun getLayoutResId(): Int = R.layout.fragment_map_card_layout

    private val binding: FragmentMapCardLayoutBinding by viewBinding(FragmentMapCardLayoutBinding::bind)

    /**
     * Both properties throw if the bundle or key is missing, through requireArguments or the
     * non-null assertion; newInstance always puts both keys.
     */
    private val job: Job by lazy { requireArguments().getParcelable(KEY_JOB_ARG)!! }
    private val fullJobList: ArrayList<Job> by lazy { requireArguments().getParcelableArrayList(KEY_JOB_LIST)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //inflate the job card layout inside the fragment
        jobCardLayout.apply {
            // The card is inflated and populated only when `context` is non-null and the fragment is
            // attached. The button listeners below are set either way.
            if (context != null && isAdded) {
                inflate(binding.jobCardLayout)
                populateJobInfo(job)
                setAdditionalInfoVisibility(false)
                transparentize()
            }
        }
        // Worked out once here and captured by the click handlers below; onResume works out its
        // own value for the helper. It may be null, as registerUIHelper's parameter type allows.
        val deliveryJob = JobUtil.getPickupOfDeliveryJob(fullJobList, job)

        //set button logic
        with(jobCardLayout) {
            // The analytics event depends on job.isFetch: true gives RESTAURANT_CALL, false gives
            // CUSTOMER_CALL.
            callButton.setOnClickListener(
                CallButtonClickListener(
                    context = requireContext(),
                    phoneNumber = job.phoneNumber,
                    analyticsArgs = CallButtonClickListener.AnalyticsArgs(
                        navigationType = config.navigationType,
                        eventCategory = "map_interaction",
                        analyticsScreen = JobFlowScreen.MAP_VIEW,
                        analyticsEvent = if (job.isFetch) JobListEvent.RESTAURANT_CALL else JobListEvent.CUSTOMER_CALL,
                        job = job,
                    ),
                ),
            )
            // navigateButton is nullable, so if the card has none, no navigate handler is set.
            navigateButton?.setOnClickListener {
                onNavigateClicked(job, deliveryJob, JobFlowScreen.MAP_VIEW)
            }
            doneButton.setOnClickListener {
                onJobFinishClicked(job, deliveryJob, JobFlowScreen.MAP_VIEW)
            }
            sendOrderButton.setOnClickListener {
                onSendOrderClicked(job, deliveryJob, JobFlowScreen.MAP_VIEW)
            }
            // Tapping the whole send-order layout does the same thing as tapping sendOrderButton.
            sendOrderLayout.root.setOnClickListener {
                onSendOrderClicked(job, deliveryJob, JobFlowScreen.MAP_VIEW)
            }

            hideJobInfoSectionDivider()
        }
        // The first observer of the results; on resume, registerDelegate removes it and adds an
        // equal one.
        ageVerificationViewModelDelegate.getAgeVerificationLiveData().observe(viewLifecycleOwner, { ageVerificationList ->
            ageVerificationList.find { it.jobId == job.jobId }?.let { ageVerificationResponseModel ->
                consumeAgeVerificationResponseModel(ageVerificationResponseModel)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        configureUIHelperWithJobCardAndListener(
            JobUtil.getPickupOfDeliveryJob(
                fullJobList,
                job,
            ),
        )
    }

    private fun configureUIHelperWithJobCardAndListener(
        pickupOfJob: Job?,
    ) {
        registerDelegate()
        registerUIHelper(pickupOfJob)

        // Runs on every resume; LifecycleRegistry ignores an observer that is already registered,
        // so the helper is not added twice.
        lifecycle.addObserver(ageVerificationUiHelper)
    }

    private fun consumeAgeVerificationResponseModel(ageVerificationResponseModel: AgeVerificationResponseModel) {
        // Changes the job object held by the lazy property, so later updateAgeVerificationUi
        // calls, including those from onResume, see the new flag.
        job.isAlcoholDeliveryVerified = ageVerificationResponseModel.isAgeConfirmed

        // Unlike registerUIHelper, this call passes no pickupJob.
        ageVerificationUiHelper.updateAgeVerificationUi(
            screen = JobFlowScreen.MAP_VIEW,
            jobCardLayout = jobCardLayout,
            job = job,
            jobList = fullJobList,
        )
    }

    private fun registerDelegate() {
        // Removing first keeps a single observer on viewLifecycleOwner. Without it, each resume
        // would add another, and one result would update the UI several times.
        ageVerificationViewModelDelegate.getAgeVerificationLiveData().removeObservers(viewLifecycleOwner)
        ageVerificationViewModelDelegate.getAgeVerificationLiveData().observe(
            viewLifecycleOwner,
            { ageVerificationList ->
                ageVerificationList.find { job.jobId == it.jobId }
                    ?.let { ageVerificationResponseModel ->
                        consumeAgeVerificationResponseModel(ageVerificationResponseModel)
                    }
            },
        )
    }

    private fun registerUIHelper(pickupOfJob: Job?) {
        // The fragment itself receives both the dialog callbacks and the card callbacks.
        ageVerificationUiHelper.setAgeVerificationCallbacks(
            AgeVerificationCallbacks.passCallbacks(
                onShowDialogListener = this,
                jobCardListener = this,
                onContactLiveSupportListener = onContactLiveSupportListener,
            ),
        )

        ageVerificationUiHelper.updateAgeVerificationUi(
            screen = JobFlowScreen.MAP_VIEW,
            jobCardLayout = jobCardLayout,
            job = job,
            jobList = fullJobList,
            pickupJob = pickupOfJob,
        )
    }

    /**
     * Passes the dialog's confirmation for jobId on to the delegate.
     */
    override fun onCustomersAgeConfirmed(jobId: Int, isAgeConfirmed: Boolean) {
        ageVerificationViewModelDelegate.onCustomerAgeConfirmed(jobId, isAgeConfirmed)
    }

    /**
     * Passes the dialog's non-confirmation on to the delegate's separate not-confirmed handler.
     */
    override fun onCustomersAgeIsNotConfirmed(jobId: Int, isAgeConfirmed: Boolean) {
        ageVerificationViewModelDelegate.onCustomerAgeNotConfirmed(jobId, isAgeConfirmed)
    }

    companion object {
        private const val KEY_JOB_ARG = "job"
        private const val KEY_JOB_LIST = "job_list"

        /**
         * Create the fragment this way, because the lazy properties assert that both arguments are
         * present.
         */
        fun newInstance(job: Job, fullJobList: ArrayList<Job>): MapCardInfoFragment {
            return MapCardInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_JOB_ARG, job)
                    putParcelableArrayList(KEY_JOB_LIST, fullJobList)
                }
            }
        }
    }
}
