/*
 * Shows the driver's profile screen. The layout is bound to a profile view model shared with the
 * activity and to bonus and referral view models scoped to this fragment. Each resume reloads the
 * driver and today's bonus, and pull-to-refresh reloads the driver. LiveData observers turn the
 * progress view and the refresh indicator on and off as loads and updates start and end. Logout
 * follows one of two paths picked by isLogoutV2Enabled: a Compose dialog driven by profileUIState,
 * or a classic dialog that is refused while the driver is working.
 */
package com.telvinor.driver.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvinor.driver.R
import com.telvinor.driver.commons.StatusObserver
import com.telvinor.driver.commons.compose.theme.ScooberTheme
import com.telvinor.driver.commons.model.Driver
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.DialogUtil
import com.telvinor.driver.commons.util.ViewUtil
import com.telvinor.driver.commons.util.compose.ScooberSnackbar
import com.telvinor.driver.commons.util.compose.ScooberSnackbarConfig
import com.telvinor.driver.commons.util.compose.SnackbarType
import com.telvinor.driver.commons.util.viewBinding
import com.telvinor.driver.databinding.FragmentProfileBinding
import com.telvinor.driver.history.bonus.BonusViewModel
import com.telvinor.driver.history.view.JobHistoryFragment
import com.telvinor.driver.profile.profile_composables.ProfileLogoutContent
import com.telvinor.driver.profile.referafriend.ReferAFriendLiveEvent
import com.telvinor.driver.profile.referafriend.ReferAFriendViewModel
import com.telvinor.driver.settings.SettingsActivity
import com.telvinor.driver.util.content
import com.telvinor.driver.view.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.LocalDate

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * The binding comes from the root of the layout returned by getLayoutResId, so it is usable
     * only while the fragment's view exists.
     */
    private val binding by viewBinding { rootView -> FragmentProfileBinding.bind(rootView) }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var profileBarcodeGenerator: ProfileBarcodeGenerator

    // The activity's, which the name, email and phone edit screens share: their saves come back here.
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Unlike profileViewModel, these two are scoped to this fragment, so their state ends when the
     * fragment is removed.
     */
    private val bonusViewModel: BonusViewModel by viewModels()
    private val referAFriendViewModel: ReferAFriendViewModel by viewModels()

    /**
     * Puts a Compose tree into the given view. It shows a default ProfileLogoutUIState until
     * profileUIState emits, then recomposes on each new state.
     */
    private fun addLogoutDialogToLayout(profileView: ComposeView) {
        profileView.content {
            ScooberTheme(false) {
                val uiState by profileViewModel.profileUIState.collectAsState(ProfileLogoutUIState())
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The dialog stays open while isLoggingOut is true even after
                    // isShowingLogoutDialog turns false, and the second argument lets it show that
                    // logout is in progress. Confirming calls logout and dismissing calls
                    // closeLogoutModal.
                    ProfileLogoutContent(
                        uiState.isShowingLogoutDialog || uiState.isLoggingOut,
                        uiState.isLoggingOut,
                        profileViewModel::logout,
                        profileViewModel::closeLogoutModal
                    )
                    // On dismissal the snackbar calls resetSnackbarState, which hands the snackbar
                    // flag back to the view model.
                    if (uiState.isShowingSnackbar) {
                        ScooberSnackbar(
                            ScooberSnackbarConfig(
                                uiState.errorMsgResource,
                                type = SnackbarType.ERROR,
                                onSnackbarDismissed = profileViewModel::resetSnackbarState
                            ), modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    /**
     * Runs each time the screen returns, including after the edit screens or fragments pushed by
     * showFragment, so the driver and bonus are fetched again. The drawer indicator is turned back
     * on here because showFragment turns it off.
     */
    override fun onResume() {
        super.onResume()
        profileViewModel.fetchDriver()
        // The bonus is requested for the current date from the device clock.
        bonusViewModel.getBonus(LocalDate.now())
        showProgress(false)
        getDrawerListener()?.enableDrawerIndicator(true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.my_profile))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutProfile.setProfileViewModel(profileViewModel)
        binding.layoutProfile.setBonusViewModel(bonusViewModel)
        // With a lifecycle owner set, data binding expressions in the layout can observe the view
        // models' LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        // The flag is read once, when the view is created. When it is off, composeView gets no
        // content and logout goes through switchUser instead.
        if (profileViewModel.isLogoutV2Enabled) {
            addLogoutDialogToLayout(binding.layoutProfile.composeView)
            updateLogoutIconAndColorIfV2IsEnabled()
        }
        with(binding.layoutProfile) {
            switchUserProfile.setOnClickListener { onSwitchUser() }
            settingsProfile.setOnClickListener { onClickSettings() }
            contactFormProfile.setOnClickListener { onClickContactForm() }
            referAFriendProfile.setOnClickListener { onClickReferFriend() }
            jobHistoryProfile.setOnClickListener { onClickJobHistory() }
        }
        observeProfileViewModel()
        observeReferAFriendViewModel()
        binding.profileRefreshLayout.setOnRefreshListener(this)

        // The barcode is drawn once, from the stored driver; the driver reloads triggered in
        // onResume and onRefresh do not redraw it.
        generateBarcode(profileViewModel.getStoredDriver())
    }

    override fun onRefresh() {
        profileViewModel.fetchDriver()
    }

    /**
     * If the driver has no id, no barcode is set. Otherwise the id is converted to Int before it
     * is passed to the generator.
     */
    private fun generateBarcode(driver: Driver) {
        driver.id?.let {
            binding.layoutProfile.barcodeProfile.setImageBitmap(profileBarcodeGenerator.generateBarcode(it.toInt()))
        }
    }

    /**
     * Each observer uses StatusObserver's three callbacks. Both the progress and the error
     * callbacks end in showProgress, so the refresh indicator is stopped on failure too.
     */
    private fun observeProfileViewModel() {
        profileViewModel.liveDataGetDriver.observe(viewLifecycleOwner,
            object : StatusObserver<Driver, Int>() {
                override fun onProgress() = showProgress(true)
                override fun onError(messageResource: Int) {
                    showError(messageResource)
                    showProgress(false)
                }
                override fun onSuccess(data: Driver) = showProgress(false)
            }
        )

        profileViewModel.liveDataUpdateDriver.observe(viewLifecycleOwner,
            object : StatusObserver<Boolean, Int>() {
                override fun onProgress() = showProgress(true)
                override fun onError(messageResource: Int) {
                    showError(messageResource)
                    showProgress(false)
                }
                // A successful update does not hide progress. It starts a new fetch instead, so
                // the progress view stays until the driver observer reports success or an error.
                override fun onSuccess(data: Boolean) = profileViewModel.fetchDriver()
            }
        )
    }

    private fun observeReferAFriendViewModel() {
        with(referAFriendViewModel) {
            // Every referral error shows the same generic message, whatever its cause.
            referAFriendLiveEvents.observe(viewLifecycleOwner) {
                when (it) {
                    is ReferAFriendLiveEvent.ShowProgress -> showProgress(it.show)
                    is ReferAFriendLiveEvent.ShowError -> showError(R.string.an_error_occurred)
                    is ReferAFriendLiveEvent.ShowReferAFriendLink -> showReferAFriendLink(it.link)
                }
            }
        }
    }

    /**
     * Only hiding resets the swipe indicator. During a pull-to-refresh, both the swipe spinner and
     * the progress view stay visible until the load finishes.
     */
    private fun showProgress(show: Boolean) {
        ViewUtil.setVisibility(binding.profileProgress, show)
        if (!show) binding.profileRefreshLayout.isRefreshing = false
    }

    private fun showError(errorRes: Int) = showErrorMessage(errorRes)

    /**
     * With V2 enabled, the view model gets the working flag and decides whether to open the
     * dialog. Otherwise the check and the dialog are handled here in switchUser.
     */
    private fun onSwitchUser() {
        if (profileViewModel.isLogoutV2Enabled) {
            v2Logout()
        } else {
            switchUser()
        }
    }

    private fun onClickSettings() {
        val settingsIntent = Intent(activity, SettingsActivity::class.java)
        startActivity(settingsIntent)
    }

    /**
     * The contact form address is filled with the country code first and the user id second, then
     * opened in a web view pushed onto the back stack.
     */
    private fun onClickContactForm() {
        showFragment(
            WebViewFragment.newInstance(
                String.format(
                    "https://tickets.example/ticket/form/%s/%s",
                    preferencesManager.countryCode, preferencesManager.userId
                ), true,
                getString(R.string.contact_form)
            )
        )
    }

    private fun onClickReferFriend() {
        referAFriendViewModel.getReferAFriendLink()
    }

    private fun onClickJobHistory() {
        showFragment(JobHistoryFragment())
    }

    /**
     * The toast appears before the share sheet opens. Because the chooser has a null title, the
     * system picker is shown every time instead of using a default app.
     */
    private fun showReferAFriendLink(link: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = RAF_INTENT_TYPE
        }

        val shareIntent = Intent.createChooser(sendIntent, null)

        showToast(R.string.invite_a_friend_toast_message)
        startActivity(shareIntent)
    }

    /**
     * While the driver is working, logout is refused with a long toast. Otherwise, confirming the
     * dialog calls postLoggedOut.
     */
    private fun switchUser() {
        if (preferencesManager.isWorking) {
            Toast.makeText(
                activity, getString(R.string.please_stop_delivery),
                Toast.LENGTH_LONG
            ).show()
        } else {
            DialogUtil.showLogoutDialog(
                requireContext()
            ) { _: DialogInterface, _: Int -> profileViewModel.postLoggedOut() }
        }
    }

    /**
     * Restyles the logout row for V2: it swaps the icon, the text and the text colour, and sets
     * the arrow to GONE so it takes no space.
     */
    private fun updateLogoutIconAndColorIfV2IsEnabled() {
        with(binding) {
            val logoutIconDrawable = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_logout,
                null
            )
            layoutProfile.logoutIcon.setImageDrawable(logoutIconDrawable)

            val logoutTextView = layoutProfile.logoutText
            val logoutTextColor = ResourcesCompat.getColor(
                logoutTextView.resources,
                R.color.red_600,
                null
            )
            logoutTextView.setText(R.string.logout_message_v2)
            logoutTextView.setTextColor(logoutTextColor)

            ViewUtil.setVisibility(layoutProfile.logoutArrow, visible = false, goneInsteadOfInvisible = true)
        }
    }

    private fun v2Logout() {
        profileViewModel.handleLogoutClick(preferencesManager.isWorking)
    }

    /**
     * The new fragment replaces whatever is in the main container. Because of addToBackStack,
     * pressing back returns here and onResume runs again, which turns the drawer indicator back
     * on.
     */
    private fun showFragment(fragment: Fragment) {
        getDrawerListener()?.enableDrawerIndicator(false)
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.main_cntnr, fragment)
            .addToBackStack(null).commit()
    }

    private companion object {
        /**
         * MIME type of the referral share intent, which carries the link as plain text.
         */
        private const val RAF_INTENT_TYPE: String = "text/plain"
    }
}
