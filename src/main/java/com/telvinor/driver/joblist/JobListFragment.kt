/*
 * Shows the driver's assigned jobs in a list, loaded through the activity-scoped JobListViewModel,
 * and keeps the ongoing job notification pointed at the first job shown. Each resume checks the
 * working flag in preferencesManager: when it is set the list is requested, otherwise the adapter
 * is cleared and the empty state shown. LiveData results reach jobListLoaded, which filters the
 * jobs, may trim them to one when the SingleJob toggle is on, and then fills the adapter and
 * switches the empty state. Listeners added in onResume are removed in onPause, and the adapter's
 * listeners are cleared in onDestroyView.
 */
package com.telvinor.driver.joblist

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvinor.driver.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.config.optimitely.OptimizelyToggleService
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.goToSettings
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentJobListBinding
import com.telvinor.driver.job_list.empty_state.JobListEmptyStateContent
import com.telvinor.driver.joblist.inlinetranslation.InlineTranslation
import com.telvinor.driver.joblist.inlinetranslation.OnInlineTranslationClickListener
import com.telvinor.driver.notification.updateNotificationWithCurrentJob
import com.telvinor.driver.util.content
import com.telvinor.driver.view.activity.MainActivity
import javax.inject.Inject

/**
 * Serves as the preference-change listener and the inline translation click listener; both hooks
 * either reload the list or forward the request to the view model.
 */
class JobListFragment : Hilt_JobListFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    OnInlineTranslationClickListener {

    @Inject
    lateinit var settingsPreferences: com.telvinor.driver.commons.persistence.SettingsPreferences

    @Inject
    lateinit var jobListAdapter: JobListAdapter

    @Inject
    lateinit var optimizelyToggleService: OptimizelyToggleService

    override fun getLayoutResId(): Int = R.layout.fragment_job_list

    private val binding by viewBinding(FragmentJobListBinding::bind)

    /**
     * Scoped to the activity, so the loaded list and the translation cache outlive a recreated
     * view of this fragment.
     */
    private val jobListViewModel: JobListViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.telvinor.driver.commons.util.ActivityUtil.setLandscapeEnablity(requireActivity(), false)
    }

    override fun onResume() {
        super.onResume()
        TrackingManager.screen(JobFlowScreen.JOB_LIST)
        // Paired with the unregister in onPause, so changes to is_working are handled only while
        // resumed; a change made while paused is still picked up by the updatedJobList call just
        // below on the next resume.
        preferencesManager.registerListener(this)
        updatedJobList()
        // Set here and cleared in onPause, so a swipe only triggers a reload while the screen is
        // in front.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshJobList() }
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.job_list)
        getDrawerListener()?.enableDrawerIndicator(true)
        // Checked on every resume so the banner reflects a permission the driver has just changed
        // in system settings.
        checkLocationPermission()
    }

    override fun onStop() {
        // The translation cache is cleared on each stop, so translations are requested again the
        // next time the screen is shown.
        jobListViewModel.clearInlineTranslationsCache()
        super.onStop()
    }

    private fun checkLocationPermission() {
        when (com.telvinor.driver.commons.util.PermissionUtil.getGeofencePermissionStatus(
            requireContext()
        )) {
            // Both the runtime denial and the app-op denial show the same banner; any other status
            // matches no branch and leaves the banner as it was.
            PackageManager.PERMISSION_DENIED, PermissionChecker.PERMISSION_DENIED_APP_OP -> {
                com.telvinor.driver.commons.logging.ScooberLog.v(
                    ACTION,
                    "User",
                    ACTION,
                    "Location permission denied."
                )
                binding.locationPermissionNotification.addText(
                    getString(R.string.title_background_location_permission_rationale),
                    getString(R.string.background_location_permission_rationale)
                )
                binding.locationPermissionNotification.visibility = View.VISIBLE
                binding.locationPermissionNotification.setOnClickListener {
                    requireActivity().goToSettings()
                    com.telvinor.driver.commons.util.PermissionUtil.showBackgrounLocationNotificiation(
                        this.requireContext()
                    )
                }
            }

            PackageManager.PERMISSION_GRANTED -> {
                com.telvinor.driver.commons.logging.ScooberLog.v(
                    ACTION,
                    "User",
                    ACTION,
                    "Location permission is granted."
                )
                binding.locationPermissionNotification.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they are dropped with the view and attached
        // again when the view is recreated.
        observeViewModel()
        observerFetchAllAssignedJobStatus()
        // These adapter listeners are set to null again in onDestroyView, so the adapter keeps no
        // reference to this fragment once its view is gone.
        jobListAdapter.jobCardListener = this
        jobListAdapter.onInlineTranslationClickListener = this
        jobListAdapter.setAgeVerificationCallbacks(
            showAgeVerificationDialogListener = this,
            contactLiveSupportListener = onContactLiveSupportListener
        )

        binding.jobsRv.apply {
            setHasFixedSize(true)
            adapter = jobListAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        // Reloads only when the result bundle carries true; a bundle without that key reads as
        // false and changes nothing.
        setFragmentResultListener("KEY_REMOTE_MESSAGE_VIEW") { _, data ->
            if (data.getBoolean("KEY_IS_REMOTE_MESSAGE_VIEW_CLOSED")) {
                updatedJobList()
            }
        }
    }

    override fun onPause() {
        binding.swipeRefreshLayout.setOnRefreshListener(null)
        preferencesManager.unregisterListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        hideStickySnackBar()
        jobListAdapter.jobCardListener = null
        jobListAdapter.onInlineTranslationClickListener = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        jobListViewModel.jobListLiveData.observe(
            viewLifecycleOwner,
            object : StatusObserver<List<Job>, CachedDataError<List<Job>, Int>>() {
                override fun onSuccess(data: List<Job>) {
                    hideStickySnackBar()
                    hideProgress()
                    jobListLoaded(data)
                }

                // On failure the cached list in error.data is still shown; if it is null,
                // jobListLoaded returns early and the current rows stay, while error.error becomes
                // the snackbar message.
                override fun onError(error: CachedDataError<List<Job>, Int>) {
                    jobListLoaded(error.data)
                    showStickySnackBar(binding.swipeRefreshLayout, error.error)
                    hideProgress()
                }

                override fun onProgress() {
                    hideStickySnackBar()
                    showProgress()
                }
            }
        )

        jobListViewModel.inlineTranslationLiveData.observe(
            viewLifecycleOwner,
            jobListAdapter::applyTranslation
        )

        // Each response in the emitted list is passed to the adapter in order.
        jobListViewModel.ageVerificationLiveData.observe(viewLifecycleOwner) {
            it.forEach { response ->
                jobListAdapter.consumeAgeVerificationResponseModel(response)
            }
        }
    }

    private fun observerFetchAllAssignedJobStatus() {
        jobStatusViewModel.fetchAssignJobLiveData.observe(
            viewLifecycleOwner,
            object : StatusObserver<Boolean, Int>() {
                // A successful fetch of assigned jobs triggers a full reload of the list; progress
                // events are ignored.
                override fun onSuccess(data: Boolean) {
                    refreshJobList()
                }

                override fun onError(error: Int) {
                    showError(error)
                }

                override fun onProgress() {}
            }
        )
    }

    override fun hideProgress() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.progress.visibility = View.GONE
    }

    override fun showProgress() {
        hideEmptyState()
        binding.progress.visibility = View.VISIBLE
    }

    override fun showError(errorCode: Int) {
        super.showError(errorCode)
        // The message is shown only while the fragment is attached, since an error can arrive
        // after it has been removed.
        if (isAdded) showErrorMessage(errorCode)
    }

    private fun refreshJobList() {
        jobListViewModel.loadJobList()
    }

    private fun jobListLoaded(jobs: List<Job>?) {
        // A null list leaves the adapter, the empty state and the notification unchanged.
        val jobList = jobs ?: return

        binding.jobsRv.adapter = jobListAdapter

        var jobsFromJobList = JobUtil.getOnlyJobsFromJobList(jobList)
        if (
            optimizelyToggleService.isFeatureEnabled(
                com.telvinor.driver.commons.config.optimitely.OptimizelyToggle.SingleJob
            ) && jobsFromJobList.isNotEmpty()
        ) {
            // With the toggle on, a list of three jobs shrinks to the first one only; an empty
            // list is kept as it is, so index 0 is never read.
            jobsFromJobList = listOf(jobsFromJobList[0])
        }
        jobListAdapter.updateList(jobsFromJobList)

        // Empty input clears the notification's job by passing null. Non-empty input whose
        // filtered list is empty shows the empty state but leaves the notification untouched.
        if (jobList.isEmpty()) {
            showEmptyState()
            activity?.let {
                it.updateNotificationWithCurrentJob(
                    MainActivity.newIntent(it), null
                )
            }
        } else {
            if (jobsFromJobList.isNotEmpty()) {
                hideEmptyState()

                // The first job after filtering and trimming is treated as the current job for the
                // notification.
                val currentJob = jobsFromJobList[0]
                activity?.let {
                    it.updateNotificationWithCurrentJob(
                        MainActivity.newIntent(it), currentJob
                    )
                }
            } else {
                showEmptyState()
            }
        }
    }

    private fun hideEmptyState() {
        if (isAdded) {
            ViewUtil.setVisibility(binding.emptyStateView, false)
        }
    }

    private fun showEmptyState() {
        if (isAdded) {
            hideProgress()
            binding.emptyStateView.content {
                // The content is rebuilt on each call from isWorking, so it follows the current
                // working state.
                JobListEmptyStateContent(isWorking = preferencesManager.isWorking)
            }

            ViewUtil.setVisibility(binding.emptyStateView, true)
        }
    }

    private fun updatedJobList() {
        // When not working, nothing is requested from the network: the adapter is invalidated and
        // the empty state shown.
        if (preferencesManager.isWorking) {
            refreshJobList()
        } else {
            jobListAdapter.invalidateList()
            showEmptyState()
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        // Only the is_working key causes a reload; any other key, or a null key, is ignored.
        when (key) {
            "is_working" -> {
                updatedJobList()
            }
        }
    }

    override fun onInlineTranslationClick(translationModel: InlineTranslation.RequestModel) {
        // The result comes back through inlineTranslationLiveData, which is applied by the
        // adapter's applyTranslation.
        jobListViewModel.translateText(translationModel)
    }

    override fun onCustomersAgeConfirmed(parentPosition: Int, isAlreadyAgeConfirmed: Boolean) {
        jobListViewModel.onCustomerAgeConfirmed(parentPosition, isAlreadyAgeConfirmed)
    }

    override fun onCustomersAgeIsNotConfirmed(position: Int, isXAgeNotConfirmed: Boolean) {
        jobListViewModel.onCustomerAgeNotConfirmed(position, isXAgeNotConfirmed)
    }

    override fun onJobStatusChanged() {
        super.onJobStatusChanged()
        refreshJobList()
    }

    override fun onJobFinishedConfirmed(job: Job, isFutureOrder: Boolean) {
        super.onJobFinishedConfirmed(job, isFutureOrder)
        // The base handling runs first, then the age confirmation stored for this jobId is dropped
        // from the view model.
        jobListViewModel.removeAgeConfirmationInfo(job.jobId)
    }

    private companion object {
        /**
         * Passed as both the first and third arguments of each permission log call.
         */
        private const val ACTION = "JobList"
    }
}
