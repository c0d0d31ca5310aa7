/*
 * Shows one job's details in a dialog and lets the driver call the restaurant or the customer.
 * onCreate reads the tracking id and job type from the arguments and either dismisses at once (no
 * id) or starts observing the view model's status stream. onCreateDialog builds the bound layout,
 * which must exist before any result arrives. onResume asks the view model to load the job, and a
 * successful result is routed to showInfo, which wires the two call buttons. Layout text and
 * holder visibility come straight from the view model through data binding.
 */
package com.telvinor.driver.joblist

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telvinor.driver.R
import com.telvinor.driver.call.CallButtonClickListener
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.api.joblist.model.JobDetailsResponse
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.CallUtil
import com.telvinor.driver.databinding.FragmentJobDetailsBinding
import javax.inject.Inject

class JobDetailsFragment : Hilt_JobDetailsFragment(){
    private lateinit var binding: FragmentJobDetailsBinding
    private val jobDetailsViewModel: JobDetailsViewModel by viewModels()
    /**
     * Both values are filled only from the fragment arguments in onCreate; jobType may stay null,
     * which the view model treats as "show both pickup and delivery".
     */
    private var jobTrackingId: String? = null
    private var jobType: String? = null

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var jobClient: JobClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            jobTrackingId = it.getString(KEY_TRACKING_ID)
            jobType = it.getString(KEY_JOB_TYPE)
        }

        // Without a tracking id there is nothing to load, so the dialog is closed instead of
        // observing.
        if (jobTrackingId == null) {
            ScooberLog.e("JobList", "Error", "JobDetailsFragment", "Job tracking id is null!")
            dismiss()
        } else {
            // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed;
            // progress and error are left empty because the layout reacts to the view model's own
            // LiveData.
            jobDetailsViewModel.jobDetailsLiveData.observe(this, object : StatusObserver<JobDetailsResponse.Body, Int>() {
                override fun onProgress() {

                }

                override fun onSuccess(data: JobDetailsResponse.Body) {
                    showInfo(data)
                }

                override fun onError(error: Int) {

                }
            })
        }
    }

    /**
     * Called only from the success callback, so the buttons do nothing until a response with phone
     * numbers has arrived.
     */
    private fun showInfo(body: JobDetailsResponse.Body) {
        // A result can land after the fragment is detached, and requireContext would then throw,
        // so the wiring is skipped in that case.
        if (isAdded && activity != null) {
            with(body) {
                //only add listener after we've retrieved data from backend
                binding.callRestaurantBtn.setOnClickListener(
                    CallButtonClickListener(
                        requireContext(),
                        startPhoneNumber,
                        CallButtonClickListener.AnalyticsArgs(
                            config.navigationType,
                            "job_details_interaction",
                            JobFlowScreen.JOB_LIST,
                            JobListEvent.RESTAURANT_CALL
                        )
                    )
                )

                // The customer number is assembled by CallUtil from the plain number, the masked
                // number and its verification code, unlike the restaurant, which is called on
                // startPhoneNumber directly.
                binding.callCustomerBtn.setOnClickListener(
                    CallButtonClickListener(
                        requireContext(),
                        CallUtil.formPhoneNumberForCalling(
                            endPhoneNumber,
                            endMaskedPhoneNumber,
                            endMaskedPhoneVerificationCode
                        ),
                        CallButtonClickListener.AnalyticsArgs(
                            config.navigationType,
                            "job_details_interaction",
                            JobFlowScreen.JOB_LIST,
                            JobListEvent.CUSTOMER_CALL
                        )
                    )
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)

        // The binding is created here with no parent because AlertDialog takes the root view
        // itself; showInfo relies on this field being set before the first success.
        binding = DataBindingUtil.inflate<FragmentJobDetailsBinding>(inflater, R.layout.fragment_job_details, null, false)
            .also {
                it.setViewModel(jobDetailsViewModel)
                // Setting the lifecycle owner lets the layout's LiveData bindings update
                // themselves on this fragment's lifecycle.
                it.lifecycleOwner = this@JobDetailsFragment
            }

        return AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reloads the job and re-logs the screen
        // view.
        jobDetailsViewModel.loadJobDetails(jobTrackingId!!, jobType)
        TrackingManager.screen(JobFlowScreen.JOB_DETAILS_DIALOG)
    }

    companion object {
        const val TAG = "JobDetailsFragment"

        private const val KEY_TRACKING_ID = "tracking_id"
        private const val KEY_JOB_TYPE = "job_type"

        /**
         * Passing values through the arguments Bundle keeps them across fragment recreation, where
         * constructor parameters would be lost.
         */
        fun newInstance(jobTrackingId: String, jobType: String?) = JobDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TRACKING_ID, jobTrackingId)
                putString(KEY_JOB_TYPE, jobType)
            }
        }
    }
}
