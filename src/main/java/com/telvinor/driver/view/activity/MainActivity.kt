/*
 * Hosts the driver's drawer and shows the chosen side-menu section by replacing the fragment in
 * main_cntnr, clearing the back stack each time. onCreate must build the binding and drawer first,
 * because the item selection, the toggle collector and showSection all use the adapter and drawer
 * toggle made there. Login, working and toggle fetch status arrive as flows collected on
 * lifecycleScope. ShiftStatusPresenter calls back into the ShiftStatusContract.View methods to
 * fill the drawer header and schedule the shift reminder alarm. A false login status opens
 * LoginActivity and finishes this screen.
 */
package com.telvinor.driver.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.telvinor.driver.DriverSessionInitializationUseCase
import com.telvinor.driver.R
import com.telvinor.driver.SideDrawerListener
import com.telvinor.driver.call.TextToSpeechManager
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.LoginStatusManager
import com.telvinor.driver.commons.LogoutEventObserver
import com.telvinor.driver.commons.ThemeManager
import com.telvinor.driver.commons.analytics.AnalyticsTrackingStatusSupplier
import com.telvinor.driver.commons.api.plannings.model.Planning
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier
import com.telvinor.driver.commons.config.FeatureToggleService
import com.telvinor.driver.commons.config.RemoteToggle
import com.telvinor.driver.commons.cookies.StatementType
import com.telvinor.driver.commons.initializers.Subscription
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.ui.DrawerListener
import com.telvinor.driver.commons.util.DialogUtil
import com.telvinor.driver.commons.util.PermissionUtil
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.databinding.ActivityMainBinding
import com.telvinor.driver.healthstatusquestioning.HealthStateQuestioningManager
import com.telvinor.driver.history.view.JobHistoryFragment
import com.telvinor.driver.job_list.HomeNavigationListener
import com.telvinor.driver.joblist.JobListFlowConfigFactory
import com.telvinor.driver.location.LocationTrackingService
import com.telvinor.driver.login.LoginActivity
import com.telvinor.driver.navigation.NavigationFragment
import com.telvinor.driver.navigation.NavigationManager
import com.telvinor.driver.permission.LocationPermissionActivity
import com.telvinor.driver.profile.ProfileFragment
import com.telvinor.driver.region.RegionProvider
import com.telvinor.driver.settings.BuildConfig
import com.telvinor.driver.settings.SettingsClient
import com.telvinor.driver.settings.settings_helper.SettingsLegalItemsHelper
import com.telvinor.driver.shiftplanning.CityRulesProvider
import com.telvinor.driver.shiftplanning.ShiftPlanningClient
import com.telvinor.driver.shiftplanning.v2.view.ShiftPlanningFragment
import com.telvinor.driver.shiftstatus.ShiftStatusContract
import com.telvinor.driver.shiftstatus.ShiftStatusNotificationPublisher
import com.telvinor.driver.shiftstatus.ShiftStatusPresenter
import com.telvinor.driver.sidemenu.NavigationListener
import com.telvinor.driver.sidemenu.SideMenuItem
import com.telvinor.driver.sidemenu.SideMenuListAdapter
import com.telvinor.driver.tutorial.TutorialActivity
import com.telvinor.driver.util.AlarmUtil
import com.telvinor.driver.view.WebViewFragment
import com.telvinor.driver.workingstatus.LocationTrackingHelper
import com.telvinor.driver.workingstatus.WorkingStatusContract
import com.telvinor.driver.workingstatus.WorkingStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The home screen: the drawer with the side menu, and the section the driver picked in its content.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationListener, DrawerListener, HomeNavigationListener,
    HealthStateQuestioningManager.HealthSafeDeclarationCallback, WorkingStatusContract.View,
    ShiftStatusContract.View, LogoutEventObserver.OnLogoutEventCallback {
    companion object {
        /**
         * Passed as the action argument of each ScooberLog call in this class.
         */
        private const val ACTION = "MainActivity"
        private const val EXTRA_SIDE_MENU_ITEM = "EXTRA_SIDE_MENU_ITEM"
        private const val EXTRA_DEEPLINK = "EXTRA_DEEPLINK"
        private const val EXTRA_CHANNEL_URL = "EXTRA_CHANNEL_URL"
        /**
         * Only this deeplink value is acted on in onCreate; any other EXTRA_DEEPLINK value is
         * ignored.
         */
        private const val DEEPLINK_REDIRECT_TO_CHAT = "REDIRECT_TO_CHAT"
        private const val OPERATING_SYSTEM = "android"
        private const val FAQ_URL = "https://legal.example/apps/faq"
        /**
         * Formats shift times as hour and minute on a 24-hour clock, for example 09:05 or 17:30.
         */
        private val SHIFT_TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context, item: SideMenuItem?): Intent =
            newIntent(context).putExtra(EXTRA_SIDE_MENU_ITEM, item)

        @JvmStatic
        fun newIntentDeeplink(context: Context, deeplink: String, channelUrl: String?): Intent =
            newIntent(context).putExtra(EXTRA_DEEPLINK, deeplink).putExtra(EXTRA_CHANNEL_URL, channelUrl)
    }

    /**
     * Each element is subscribed in onCreate, once per created activity instance; nothing in this
     * class unsubscribes them.
     */
    @Inject lateinit var subscriptionsSet: Set<@JvmSuppressWildcards Subscription>
    @Inject lateinit var coroutineScope: CoroutineScope
    @Inject lateinit var shiftPlanningClient: ShiftPlanningClient
    @Inject lateinit var sideDrawerListener: SideDrawerListener
    @Inject lateinit var locationTrackingHelper: LocationTrackingHelper
    @Inject lateinit var config: Config
    @Inject lateinit var workingStatusManager: WorkingStatusManager
    @Inject lateinit var featureService: ScooberFeatureService
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var featureToggleService: FeatureToggleService
    @Inject lateinit var cityRulesProvider: CityRulesProvider
    @Inject lateinit var jobListConfigFactory: JobListFlowConfigFactory
    @Inject lateinit var loginStatusManager: LoginStatusManager
    @Inject lateinit var driverSessionInitializationUseCase: DriverSessionInitializationUseCase
    @Inject lateinit var logoutEventObserver: LogoutEventObserver
    @Inject lateinit var analyticsTrackingStatusSupplier: AnalyticsTrackingStatusSupplier
    @Inject lateinit var textToSpeechManager: TextToSpeechManager
    @Inject lateinit var healthStateQuestioningManager: HealthStateQuestioningManager
    @Inject lateinit var themeManager: ThemeManager
    @Inject lateinit var regionProvider: RegionProvider
    @Inject lateinit var settingsClient: SettingsClient
    @Inject lateinit var featureToggleFetchStatusSupplier: FeatureToggleFetchStatusSupplier

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerToggle: ActionBarDrawerToggle
    private lateinit var sideMenuListAdapter: SideMenuListAdapter
    private lateinit var shiftStatusPresenter: ShiftStatusPresenter
    /**
     * Created at most once per activity, the first time features finish initializing while an
     * analytics consent feature is present.
     */
    private var settingsAnalyticsConsentStatusHandler: SettingsAnalyticsConsentStatusHandler? = null

    /**
     * Built lazily on first access, after injection has set the fields its initializer reads; the
     * first access comes from onStart or the STARTED collectors.
     */
    private val workingStatusViewModel: WorkingStatusViewModel by viewModels {
        viewModelFactory {
            initializer { WorkingStatusViewModel(locationTrackingHelper, workingStatusManager, config) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The drawer comes first: it creates drawerToggle and sideMenuListAdapter, which the item
        // selection below and the toggle collector in initializeSession use.
        setUpDrawer()
        // Registers this activity as the receiver of onLogout.
        logoutEventObserver.setOnLogoutEventCallback(this)
        subscriptionsSet.forEach { it.subscribe() }
        // Made before observeWorkingStatus, whose switchedWorking callback calls into the
        // presenter.
        shiftStatusPresenter = ShiftStatusPresenter(this, shiftPlanningClient)
        shiftStatusPresenter.subscribe()
        initializeSession()
        observeLoginStatus()
        observeWorkingStatus()
        binding.contentPermissions.goToSettingsButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        // Only on a fresh start: after recreation the fragment manager restores the shown section,
        // and reselecting would replace it and open the chat deeplink again.
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            onItemSelected(binding.drawerMenuList, intent.getSerializableExtra(EXTRA_SIDE_MENU_ITEM) as? SideMenuItem ?: SideMenuItem.JOB_LIST)
            if (intent.getStringExtra(EXTRA_DEEPLINK) == DEEPLINK_REDIRECT_TO_CHAT) {
                // Without a live support feature the chat deeplink is dropped.
                featureService.liveSupportFeature?.openLiveSupport(intent.getStringExtra(EXTRA_CHANNEL_URL))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every return to the foreground, not just at creation.
        workingStatusViewModel.fetchCourierWorkingStatus()
        shiftStatusPresenter.updateViewForCurrentShift()
    }

    override fun onResume() {
        super.onResume()
        // The settings banner shows only if the permission was asked for before and is still
        // missing; before the first request it stays hidden.
        binding.contentPermissions.root.visibility =
            if (preferencesManager.isFineLocationPermissionAsked && !PermissionUtil.isFineLocationPermissionGranted(this)) View.VISIBLE else View.GONE
        featureService.liveSupportFeature?.fetchUnreadMessageCount()
    }

    override fun onPause() {
        // Speech is paused before the activity itself pauses.
        textToSpeechManager.onPaused()
        super.onPause()
    }

    override fun onDestroy() {
        shiftStatusPresenter.unsubscribe()
        // Only sideDrawerListener is removed here; drawerToggle stays registered on the layout.
        binding.drawerLayout.removeDrawerListener(sideDrawerListener)
        super.onDestroy()
    }

    override fun speakJobNotification(jobNotification: JobNotification) {
        textToSpeechManager.speakJobNotification(lifecycle, this, jobNotification)
    }

    private fun setUpDrawer() {
        drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar,
            R.string.semantics_navigation_drawer_toggle, R.string.semantics_navigation_drawer_toggle
        )
        // With the indicator off the toolbar shows the up arrow, which goes back to the previous screen.
        drawerToggle.setToolbarNavigationClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.drawerLayout.addDrawerListener(drawerToggle)
        binding.drawerLayout.addDrawerListener(sideDrawerListener)
        // Matches the toggle icon to the drawer's current open state.
        drawerToggle.syncState()
        sideMenuListAdapter = SideMenuListAdapter(this)
        binding.drawerMenuList.adapter = sideMenuListAdapter
        sideMenuListAdapter.sideMenuItems = sideMenuItems()
        binding.drawerHeader.shiftStartStopButton.setOnClickListener { onShiftStartStopClicked() }
        // Sets the button from the manager's current value before the working-status flows emit
        // anything.
        showWorking(workingStatusManager.isWorking())
    }

    /**
     * NAVIGATION, CALL_DISPOSITION and FAQ depend on config or a remote toggle, and every other
     * item is always listed; the list is rebuilt whenever the toggle fetch status emits.
     */
    private fun sideMenuItems(): List<SideMenuItem> = SideMenuItem.values().filter {
        when (it) {
            SideMenuItem.NAVIGATION -> config.isInAppNavigationEnabled
            SideMenuItem.CALL_DISPOSITION -> config.isCallDispositionFeatureEnabled
            SideMenuItem.FAQ -> featureToggleService.getToggleValue(RemoteToggle.Faq)
            else -> true
        }
    }

    /**
     * Runs once per screen: the driver's session, the stored region and city rules, the app version
     * on the backend and the features that wait for the remote toggles.
     */
    private fun initializeSession() {
        // Read from the preferences now: the login screen stores the courier there after PreferencesManager was made.
        PreferencesManager(preferencesManager.sharedPreferences).driver?.let { driver ->
            lifecycleScope.launch { driverSessionInitializationUseCase.execute(driver) }
        }
        regionProvider.syncRegionInfo()
        cityRulesProvider.syncCityRules()
        updateVersionIfChanged()
        // Sends the language code of the first configured locale, for example de for a German
        // locale; a failure is only logged.
        settingsClient.updateLanguageSetting(resources.configuration.locales[0].language)
            .subscribe({}, { ScooberLog.e("Main", "Error", ACTION, "Language setting update failed", it) })
        // The callback launches a coroutine because onFeaturesInitialized suspends while reading
        // the consent flow.
        featureService.init {
            lifecycleScope.launch { onFeaturesInitialized() }
        }
        lifecycleScope.launch {
            // Collects from creation until destroy, so the menu follows toggle fetches even while
            // the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                featureToggleFetchStatusSupplier.getFeatureToggleFetchStatusFlow().collect {
                    sideMenuListAdapter.sideMenuItems = sideMenuItems()
                }
            }
        }
    }

    private fun updateVersionIfChanged() {
        val versionName = BuildConfig.VERSION_NAME
        // The name is stored only after a successful response, so a failed or unsuccessful update
        // is sent again on the next creation.
        if (preferencesManager.getRemoteVersionName() == versionName) return
        settingsClient.updateVersion(OPERATING_SYSTEM, versionName).subscribe(
            { if (it.header?.isSuccess == true) preferencesManager.storeRemoteVersionName(versionName) },
            { ScooberLog.e("Main", "Error", ACTION, "Version update failed", it) }
        )
    }

    private suspend fun onFeaturesInitialized() {
        // The dialog shows for a forced or an optional update, and hasForceUpdate decides which
        // kind.
        if (config.hasForceUpdate() || config.isNewVersionAvailable) {
            DialogUtil.showUpdateDialog(this, config.hasForceUpdate(), packageName)
        }
        // Without the consent feature, neither the handler nor the consent screen is set up.
        val analyticsConsentFeature = featureService.analyticsConsentFeature ?: return
        // The null check keeps a repeated callback from creating a second handler.
        if (settingsAnalyticsConsentStatusHandler == null) {
            settingsAnalyticsConsentStatusHandler = SettingsAnalyticsConsentStatusHandler(
                analyticsTrackingStatusSupplier, analyticsConsentFeature, lifecycleScope
            )
        }
        // The consent screen opens only while the backend knows no choice (AnalyticsConsentGatekeeper).
        if (analyticsConsentFeature.analyticsConsentFlow.first()) analyticsConsentFeature.showAnalyticsConsent()
    }

    private fun observeLoginStatus() {
        lifecycleScope.launch {
            // Collected for the activity's whole lifetime, not only while started, so a logout in
            // the background still opens login and finishes this screen.
            loginStatusManager.loginStatusFlow.collect { isLoggedIn ->
                if (!isLoggedIn) {
                    startActivity(LoginActivity.newIntent(this@MainActivity, true))
                    finish()
                }
            }
        }
    }

    private fun observeWorkingStatus() {
        lifecycleScope.launch {
            // The four collectors run side by side; they are cancelled on stop and started again
            // on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { workingStatusViewModel.isWorkingFlow.collect { showWorking(it) } }
                // The previous state is taken as the opposite of the new one, so switchedWorking
                // always sees a change and refreshes the shift view.
                launch { workingStatusViewModel.switchedWorkingStatusFlow.collect { switchedWorking(!it, it) } }
                launch { workingStatusViewModel.workingStatusError.collect { showError(it) } }
                launch { workingStatusViewModel.workingStatusStringError.collect { showErrorMessage(it) } }
            }
        }
    }

    private fun onShiftStartStopClicked() {
        val isWorking = workingStatusManager.isWorking()
        // Only going on shift can require the health questions; going off shift changes the status
        // directly. A confirmed declaration comes back through onDeclareFeelHealthy.
        if (!isWorking && healthStateQuestioningManager.requiresHealthStatusConfirmation()) {
            healthStateQuestioningManager.showCoronaConditionalQuestioning(this)
        } else {
            workingStatusViewModel.changeCourierWorkingStatus(!isWorking)
        }
    }

    override fun onDeclareFeelHealthy() {
        workingStatusViewModel.changeCourierWorkingStatus(true)
    }

    override fun onItemSelected(view: View, selectedSideMenuItem: SideMenuItem) {
        ScooberLog.d("Main", "User", ACTION, "Side menu item selected: $selectedSideMenuItem")
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // The tutorial opens on top while the navigation section is still set up underneath it.
        if (selectedSideMenuItem == SideMenuItem.NAVIGATION && !preferencesManager.isNavigationIntroductionShown) {
            // The navigation introduction comes before the first in-app navigation.
            startActivity(Intent(this, TutorialActivity::class.java))
        }
        when (selectedSideMenuItem) {
            // The job list sets the toolbar from its config and returns early, so the forced
            // visible toolbar at the end never overrides it; its fragment tag also comes from the
            // config.
            SideMenuItem.JOB_LIST -> {
                val jobListConfig = jobListConfigFactory.jobListConfig
                binding.toolbar.visibility = if (jobListConfig.requiresToolbar) View.VISIBLE else View.GONE
                showSection(jobListConfig.getFragment(supportFragmentManager), jobListConfig.tag)
                return
            }
            SideMenuItem.DELIVERIES -> showSection(JobHistoryFragment())
            SideMenuItem.PROFILE -> showSection(ProfileFragment())
            SideMenuItem.FAQ -> showSection(webPage(FAQ_URL, R.string.FAQ_title))
            SideMenuItem.PRIVACY_POLICY -> {
                val legalItemsHelper = SettingsLegalItemsHelper(this)
                val url = legalItemsHelper.concatenateLegalItemUrl(StatementType.PrivacyPolicyStatement)
                showSection(webPage(url, R.string.privacy_policy_title))
            }
            SideMenuItem.CALL_DISPOSITION -> callDisposition()
            SideMenuItem.SHIFT_PLANNING -> showSection(ShiftPlanningFragment())
            SideMenuItem.NAVIGATION -> showSection(NavigationFragment())
        }
        // Every other section shows the toolbar, undoing a job list that hid it.
        binding.toolbar.visibility = View.VISIBLE
    }

    private fun webPage(url: String, titleRes: Int): Fragment =
        WebViewFragment.newInstance(url, false, getString(titleRes))

    private fun showSection(fragment: Fragment, tag: String? = null) {
        // A section replaces the one before and clears what it had opened on top of itself.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Only the job list passes a tag; other sections are added without one.
        supportFragmentManager.beginTransaction().replace(R.id.main_cntnr, fragment, tag).commit()
        // A new top-level section always brings back the drawer icon.
        enableDrawerIndicator(true)
    }

    override fun enableDrawerIndicator(enabled: Boolean) {
        // true shows the drawer icon; false hides it and shows the up arrow, whose clicks go to
        // back press through the listener set in setUpDrawer.
        drawerToggle.isDrawerIndicatorEnabled = enabled
        supportActionBar?.setDisplayHomeAsUpEnabled(!enabled)
        drawerToggle.syncState()
    }

    override fun openNavigationDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun requestLocationPermissions() {
        startActivity(Intent(this, LocationPermissionActivity::class.java))
    }

    override fun openShiftPlanning() {
        onItemSelected(binding.drawerMenuList, SideMenuItem.SHIFT_PLANNING)
    }

    override fun openLiveSupportTool() {
        featureService.liveSupportFeature?.openLiveSupport()
    }

    override fun onLogout() {
        ScooberLog.d("Main", "User", ACTION, "Logging out: clearing the driver's data")
        // The service is stopped only if running; the driver's stored data is cleared last, after
        // tracking, navigation and live support are shut down.
        if (LocationTrackingService.isRunning()) stopLocationService()
        navigationManager.abortNavigationAndCleanup()
        featureService.liveSupportFeature?.performLogout()
        preferencesManager.clearDriverData()
    }

    override fun showError(messageRes: Int) = showErrorMessage(messageRes)

    override fun showWorking(working: Boolean) {
        // Dimmed while off shift, so the button's two states are told apart.
        binding.drawerHeader.shiftStartStopButton.isActivated = working
        binding.drawerHeader.shiftStartStopButton.alpha = if (working) 1f else 0.5f
    }

    override fun switchedWorking(previousWorking: Boolean, working: Boolean) {
        showWorking(working)
        // The shift view is refreshed only when the working state really changed.
        if (previousWorking != working) shiftStatusPresenter.updateViewForCurrentShift()
    }

    /**
     * Progress for working-status calls is not shown on this screen.
     */
    override fun showProgress() = Unit

    override fun hideProgress() = Unit

    /**
     * An upcoming shift shows its times with an empty progress bar.
     */
    override fun showUpcomingShift(upcomingShift: Planning, shiftStartsSoon: Boolean) =
        showShiftHeader(upcomingShift, 0)

    override fun showOngoingShiftProgress(ongoingShift: Planning) {
        // Without both times the header is left as it was.
        val start = ongoingShift.startTimeZoned ?: return
        val end = ongoingShift.endTimeZoned ?: return
        val now = ZonedDateTime.now()
        // At least one minute, so the percentage below never divides by zero when start and end
        // coincide or are reversed.
        val total = Duration.between(start, end).toMinutes().coerceAtLeast(1)
        // Clamped to the shift: before the start it is 0 and after the end it equals total, giving
        // 0 or 100 percent.
        val elapsed = Duration.between(start, now).toMinutes().coerceIn(0, total)
        // Example: a 10:00 to 14:00 shift gives total 240; at 11:00 elapsed is 60, so progress is
        // 25 percent and the remaining text reads 3:00.
        showShiftHeader(ongoingShift, (elapsed * 100 / total).toInt())
        val remaining = total - elapsed
        // Shown after showShiftHeader, which hides the container; swapping the two calls would
        // leave the remaining time hidden.
        binding.drawerHeader.shiftInfoTextContainer?.visibility = View.VISIBLE
        // Hours and zero-padded minutes, for example 65 minutes as 1:05.
        binding.drawerHeader.shiftRemainingTimeText.text =
            getString(R.string.remaining_shift) + " " + String.format("%d:%02d", remaining / 60, remaining % 60)
    }

    /**
     * An ended shift shows its times with a full bar.
     */
    override fun showShiftEnded(endedShift: Planning) = showShiftHeader(endedShift, 100)

    override fun showNoShift() {
        binding.drawerHeader.shiftTimerInfoText.setText(R.string.no_shift_info)
        binding.drawerHeader.shiftInfoTextContainer?.visibility = View.GONE
        showShiftProgress(0)
    }

    private fun showShiftHeader(shift: Planning, progress: Int) {
        val start = shift.startTimeZoned?.format(SHIFT_TIME_FORMAT)
        val end = shift.endTimeZoned?.format(SHIFT_TIME_FORMAT)
        // For example 09:00 - 13:30.
        binding.drawerHeader.shiftTimerInfoText.text = "$start - $end"
        binding.drawerHeader.shiftInfoTextContainer?.visibility = View.GONE
        showShiftProgress(progress)
    }

    private fun showShiftProgress(progress: Int) {
        // Both bars are nullable and each is updated only when present; the first one takes a
        // Float value.
        binding.drawerHeader.shiftRemainingTimeProgressbar?.progress = progress.toFloat()
        binding.drawerHeader.shiftRemainingTimeProgressbarHorizontal?.progress = progress
    }

    /**
     * ShiftStatusPresenter passes the shift start, then the start of the reminder window and its end.
     */
    override fun notifyShiftStartsAt(notifyTime: ZonedDateTime?, dismissTime: ZonedDateTime?, latestTime: ZonedDateTime?) {
        // Without the window start no alarm is set.
        val windowStart = dismissTime ?: return
        val intent = ShiftStatusNotificationPublisher.newIntent(this, getString(R.string.start_shift), windowStart, latestTime)
        // The alarm fires at the start of the reminder window, and the intent carries the window
        // end.
        AlarmUtil.setAlarm(this, windowStart, intent)
    }
}
