/*
 * Shows the navigation screen and binds its layouts to a NavigationViewModel, which holds the
 * route, job and footer state. onViewCreated wires the LiveData observers, button listeners and
 * voice-mode buttons, then calls navigationManager.ensureTermsAndInitNavigator once all of them
 * exist. Voice mode is stored in NavigationPreferences and also pushed to the view model. onResume
 * and onPause register and unregister the preference listener and switch the foreground flag, in
 * mirrored order, and onDestroy ends the session only when the activity is not being recreated.
 */
package com.telvinor.driver.navigation

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telvinor.driver.R
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.api.model.RequestResult
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.persistence.SettingsPreferences
import com.telvinor.driver.commons.ui.BaseFragment
import com.telvinor.driver.commons.util.CallUtil
import com.telvinor.driver.databinding.FragmentNavigationBinding
import com.telvinor.driver.job_list.empty_state.JobListEmptyStateContent
import com.telvinor.driver.joblist.JobClient
import com.telvinor.driver.joblist.showJobInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * In-app navigation to the first job of the list (side menu NAVIGATION): route info footer, voice
 * mode, finishing or calling the job, and the empty state when there is no job.
 */
@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment(R.layout.fragment_navigation),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Hilt fills these fields at attach, before onViewCreated, so they must not be read earlier.
     */
    @Inject
    lateinit var config: Config

    @Inject
    lateinit var jobClient: JobClient

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var navigationPreferences: NavigationPreferences

    @JvmField
    @Inject
    @Named(MINIMUM_AGE_REQUIRED_MOCK)
    var minimumRequiredAgeMock: Int? = null

    /**
     * Scoped to this fragment and created on first access, which is the binding call in
     * onViewCreated.
     */
    private val viewModel: NavigationViewModel by viewModels()

    /**
     * Set in onViewCreated; every listener and observer below reads it only after that.
     */
    private lateinit var binding: FragmentNavigationBinding

    override fun getLayoutResId(): Int = R.layout.fragment_navigation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from fragment_navigation rather than inflating a
        // second one.
        binding = FragmentNavigationBinding.bind(view)
        binding.setViewModel(viewModel)
        // Lets binding expressions follow LiveData; the view's lifecycle stops those updates when
        // the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navigationFooterCollapsedLayout.setViewModel(viewModel)
        binding.navigationFooterExpandedLayout.setViewModel(viewModel)

        // The pull-to-refresh spinner is hidden at once; reload progress is left to the view
        // model's state.
        binding.navigationNoJobLayout.setOnRefreshListener {
            binding.navigationNoJobLayout.isRefreshing = false
            viewModel.onRefreshJobList()
        }
        // Each new model replaces the whole composable content, so the empty state always matches
        // the latest emission.
        viewModel.emptyStateUiModelLiveData.observe(viewLifecycleOwner) { model ->
            binding.emptyStateView.setContent {
                JobListEmptyStateContent(isWorking = model.isWorking, isNightMode = model.isNightMode)
            }
        }
        // Progress shows only for Status.Progress; any other status, including Error, hides it.
        viewModel.routeInfoLiveData.observe(viewLifecycleOwner) { status ->
            viewModel.showProgress.value = status is Status.Progress
            if (status is Status.Error) showErrorMessage(status.error)
        }
        // Each emitted job refills the expanded footer's job info.
        viewModel.job.observe(viewLifecycleOwner) { binding.navigationFooterExpandedLayout.navigationJobInfoLayout.showJobInfo(it) }
        // The section's title is the job navigated to, or the plain job title with none.
        viewModel.title.observe(viewLifecycleOwner) { (activity as? AppCompatActivity)?.supportActionBar?.title = it }
        setUpButtons()
        setUpVoiceModeButtons()
        navigationManager.ensureTermsAndInitNavigator(requireActivity(), viewModel)
    }

    private fun setUpButtons() {
        // One button with two actions: while navigation mode is on it opens the route overview,
        // otherwise it starts navigating; a null value counts as off.
        binding.navigationFooterCollapsedLayout.navigationButtonNavigateRoute.setOnClickListener {
            if (viewModel.navigationModeEnabled.value == true) viewModel.onRouteOverviewClicked() else viewModel.onNavigateClicked()
        }
        binding.navigationFooterExpandedLayout.navigationJobCall.setOnClickListener {
            // With no current job the tap does nothing.
            viewModel.currentJob?.let { CallUtil.call(requireContext(), it.phoneNumber) }
        }
        binding.navigationFooterExpandedLayout.navigationJobDone.setOnClickListener {
            // The job is captured at tap time; the coroutine belongs to the view's lifecycle, so
            // it is cancelled if the view is destroyed before the update returns.
            val job = viewModel.currentJob ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch {
                when (jobClient.updateJobStatus(job)) {
                    is RequestResult.Success -> viewModel.onJobStatusChanged()
                    is RequestResult.Error -> showErrorMessage(R.string.general_error)
                }
            }
        }
    }

    private fun setUpVoiceModeButtons() {
        // Keys are the voice modes, so one lookup ties a mode to its button; select marks the
        // button of the given mode and clears the others.
        val voiceButtons = mapOf(
            VoiceMode.ON to binding.navigationVoiceLayout.navigationVoiceOn,
            VoiceMode.ALERTS_ONLY to binding.navigationVoiceLayout.navigationVoiceAlertsOnly,
            VoiceMode.OFF to binding.navigationVoiceLayout.navigationVoiceOff,
        )
        fun select(voiceMode: VoiceMode) = voiceButtons.forEach { (mode, button) -> button.isSelected = mode == voiceMode }
        voiceButtons.forEach { (mode, button) ->
            button.setOnClickListener {
                // The mode is saved first, then sent to the view model, then shown on the buttons.
                navigationPreferences.navigationVoiceMode = mode
                viewModel.onVoiceModeChanged(mode)
                select(mode)
            }
        }
        // The first selection comes from the stored mode, so the buttons match the preference
        // before any tap.
        select(navigationPreferences.navigationVoiceMode)
    }

    override fun onResume() {
        super.onResume()
        // The listener is off while paused, so changes made then are missed; the current
        // transportation and voice modes are pushed again here instead.
        preferencesManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        viewModel.onTransportationModeChanged(navigationPreferences.preferredTransportationMode)
        viewModel.onVoiceModeChanged(navigationPreferences.navigationVoiceMode)
        viewModel.setNavigationForeground(true)
    }

    override fun onPause() {
        // Undoes onResume in reverse order.
        viewModel.setNavigationForeground(false)
        preferencesManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onDestroy() {
        // A configuration change keeps the navigation session; leaving the screen ends it.
        if (activity?.isChangingConfigurations != true) {
            // A null activity also ends the session, because the check is `!= true`; the host is
            // told only if it implements OnNavigationFragmentCloseListener.
            viewModel.onExit()
            (activity as? OnNavigationFragmentCloseListener)?.onNavigationClosed()
        }
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the key is forwarded, and it may be null.
        viewModel.onSharedPreferenceChanged(key)
    }

    companion object {
        /**
         * Qualifier under which minimumRequiredAgeMock is bound; its provider must use the same
         * string.
         */
        const val MINIMUM_AGE_REQUIRED_MOCK = "minimumAgeRequiredMock"
    }
}
