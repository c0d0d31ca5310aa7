/*
 * Drives the navigation screen by turning job-list loads and navigation-manager callbacks into
 * LiveData the view observes. Job-list results arrive through postSuccess and postError, reach
 * jobListLoaded, and the first real job goes to navigateToJobAndUpdateView. That method either
 * starts navigation or, if the job is already active, republishes the last route info. Route
 * callbacks (calculation started, route calculated, progress, arrival, routing error) then feed
 * notifyRouteInfo and the info text fields, with currentJob, addressEnlarged and headerShown as
 * state shared across these paths. Navigation events are only received after
 * setNavigationForeground(true) registers this view model as a listener and resynchronises the
 * current job.
 */
package com.telvinor.driver.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.NightModeChangedEvent
import com.telvinor.driver.R
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.OrientationProvider
import com.telvinor.driver.commons.Status
import com.telvinor.driver.commons.ThemeManager
import com.telvinor.driver.commons.analytics.AnalyticsParameterUtils
import com.telvinor.driver.commons.analytics.JobFlowScreen
import com.telvinor.driver.commons.analytics.JobListEvent
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Job
import com.telvinor.driver.commons.notification.JobNotification
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.commons.util.DistanceUtil
import com.telvinor.driver.commons.util.JobUtil
import com.telvinor.driver.commons.util.ResourceUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.joblist.CachedDataError
import com.telvinor.driver.joblist.InvalidJobError
import com.telvinor.driver.joblist.JobListRepository
import com.telvinor.driver.joblist.JobListViewModel
import com.telvinor.driver.joblist.ageverification.AgeVerificationViewModelDelegate
import com.telvinor.driver.location.geofences.ArrivalTimeUpdatesSupplier
import com.telvinor.driver.navigation.uimodel.EmptyStateUIModel
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Extends JobListViewModel for loadJobList and cachedJobList, and overrides postSuccess and
 * postError so every job-list result also updates navigation.
 */
@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val navigationManager: NavigationManager,
    private val themeManager: ThemeManager,
    private val preferenceManager: PreferencesManager,
    private val orientationProvider: OrientationProvider,
    jobListRepository: JobListRepository,
    arrivalTimeUpdatesSupplier: ArrivalTimeUpdatesSupplier,
    coroutineContextProvider: CoroutineContextProvider,
    ageVerificationViewModelDelegate: AgeVerificationViewModelDelegate
) : JobListViewModel(
    jobListRepository,
    arrivalTimeUpdatesSupplier,
    ageVerificationViewModelDelegate,
    coroutineContextProvider
), NavigationEventListener,
    NavigationInitializationListener {

    companion object {
        private const val ACTION = "NavigationVM"

        /**
         * Distance in meters below which the address is enlarged and the header hidden; 499 m
         * counts as near, 500 m does not.
         */
        private const val REMAINING_METERS_TO_FOCUS_ON_ADDRESS = 500

    }

    /**
     * Wraps a perspective value so it is applied only once even if LiveData delivers the same
     * event again to a new observer. The first call to getCameraPerspectiveValue returns the value
     * and later calls return null. Values come from updateViewCameraPerspective: 0 for navigation
     * mode and 1 otherwise.
     */
    class CameraPerspectiveSingleEvent(private val value: Int) {
        private var hasBeenHandled = false

        /**
         * Returns the content and prevents its use again.
         * @return null if the content has already been handled
         */
        fun getCameraPerspectiveValue(): Int? {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                value
            }
        }
    }

    /**
     * The job the screen currently shows. It is set only after navigateToJobAndUpdateView accepts
     * the job, is cleared on abort or job status change, and is read by trackJobEvent.
     */
    var currentJob: Job? = null
        private set

    /**
     * Carries Progress while a route is calculated, Success with the view info, or Error with a
     * display message.
     */
    private val _routeInfoLiveData = MutableLiveData<Status<RouteViewInfo, String>>()

    /**
     * Last published layout states, used by notifyRouteInfo to emit only changes. Both start true,
     * so after the first route update headerShown always equals !addressEnlarged.
     */
    private var addressEnlarged = true
    private var headerShown = true
    /**
     * True after showNavigationMode and false after showRouteOverview.
     */
    val navigationModeEnabled = MutableLiveData<Boolean>()

    val cameraPerspective: MutableLiveData<CameraPerspectiveSingleEvent> = MutableLiveData()
    val title = MutableLiveData<String>()
    val routeViewInfo = MutableLiveData<RouteViewInfo>()
    val job = MutableLiveData<Job>()
    val jobType = MutableLiveData<String>()

    val showProgress = MutableLiveData<Boolean>()
    val showFooter = MutableLiveData<Boolean>()
    val showNoJobLayout = MutableLiveData<Boolean>()
    val expandFooter = MutableLiveData<Boolean>()
    val infoTextColor = MutableLiveData<Int>()
    val infoText = MutableLiveData<String>()

    /**
     * distinctUntilChanged drops a new model that is equal to the one emitted before it, so
     * repeated rebuilds do not re-trigger the view.
     */
    private val _emptyStateUiModelLiveData = MutableLiveData<EmptyStateUIModel>()
    val emptyStateUiModelLiveData: LiveData<EmptyStateUIModel> =
        _emptyStateUiModelLiveData.distinctUntilChanged()

    val routeInfoLiveData: LiveData<Status<RouteViewInfo, String>> get() = _routeInfoLiveData

    /**
     * Clears currentJob first so later analytics calls report nothing, then aborts navigation and
     * shows the empty layout with the default title.
     */
    private fun abortNavigationAndUpdateView() {
        currentJob = null
        navigationManager.abortNavigation()
        showNoJobLayout()
        title.postValue(ResourceUtil.getString(R.string.scooberTitle_c))
    }

    private fun createEmptyStateUIModel() =
        EmptyStateUIModel(preferenceManager.isWorking, themeManager.isNightMode)

    /**
     * Reads the base class's cached list without triggering a load. Returns null when the cache is
     * null or empty, or when no entry survives JobUtil's job filter.
     */
    private fun getFirstJob(): Job? {
        val jobList = cachedJobList
        return if (!jobList.isNullOrEmpty()) JobUtil.getOnlyJobsFromJobList(jobList).firstOrNull() else null
    }

    /**
     * Late jobs are shown in orange and everything else in blue.
     */
    private fun getInfoTextColor(showInRed: Boolean) =
        ResourceUtil.getColor(if (showInRed) R.color.orange else R.color.blue)


    /**
     * In landscape with a non-empty name, the title combines name and address; otherwise only the
     * address is used.
     */
    private fun getJobTitleForDelivery(name: String?, deliveryName: String) =
        if (orientationProvider.isLandscape && !name.isNullOrEmpty()) {
            ResourceUtil.getString(R.string.jobTitleDeliveryDriveBy_c, name, deliveryName)
        } else {
            ResourceUtil.getString(R.string.jobTitleDelivery_c, deliveryName)
        }

    private fun getJobTitleForPickUp(name: String?, deliveryName: String) =
        if (orientationProvider.isLandscape && !name.isNullOrEmpty()) {
            ResourceUtil.getString(R.string.jobTitleFetchDriveBy_c, name, deliveryName)
        } else {
            ResourceUtil.getString(R.string.jobTitleFetch_c, deliveryName)
        }

    /**
     * An empty raw list and a list with no jobs left after filtering are handled the same way, by
     * aborting and showing the no-job layout. Comparing the first job with the active job keeps a
     * refresh with an unchanged head from restarting route calculation.
     */
    private fun jobListLoaded(jobList: List<Job>) {
        if (jobList.isEmpty()) {
            onEmptyJobListReceived()
            return
        }
        val filteredJobList = JobUtil.getOnlyJobsFromJobList(jobList)
        if (filteredJobList.isEmpty()) {
            onEmptyJobListReceived()
            return
        }

        val firstDestination = filteredJobList[0]
        if (firstDestination == navigationManager.activeJob) {
            ScooberLog.d(
                "Navigation",
                "User",
                "NavigationVM",
                "jobListLoaded > first destination is same as active navigation. Not taking any action."
            )
        } else {
            ScooberLog.d(
                "Navigation",
                "User",
                "NavigationVM",
                "jobListLoaded > first destination is changed"
            )
            onDestinationChanged(firstDestination)
        }
    }

    /**
     * An invalid job posts an error and returns before currentJob or navigation is touched.
     * Otherwise currentJob is set. A job other than the active one starts navigation, and the
     * route callbacks follow. The already active job gets no new calculation, so the last known
     * route info is republished and the view returns to overview. Both paths show the job info.
     */
    private fun navigateToJobAndUpdateView(currentJob: Job) {
        if (JobUtil.isInvalidJob(currentJob)) {
            _routeInfoLiveData.postValue(
                Status.Error(
                    ResourceUtil.getString(R.string.ida_navigation_invalid_job)
                )
            )
            ScooberLog.e(
                "Navigation",
                "Error",
                "NavigationVM",
                "Trying to navigate to job with null tracking id!",
                InvalidJobError(currentJob)
            )
            return
        }
        this.currentJob = currentJob
        if (currentJob != navigationManager.activeJob) {
            navigationManager.navigateToJob(currentJob)
        } else {
            ScooberLog.w(
                "Navigation",
                "Error",
                "NavigationVM",
                "navigateToJobAndUpdateView > already navigating to the job"
            )
            // routeInfo is null if no route has been computed yet, and then only the overview
            // switch happens.
            navigationManager.routeInfo?.let {
                notifyRouteInfo(it)
            }
            showRouteOverview()
        }

        showJobInfo(currentJob)
    }

    /**
     * Builds the route panel text and decides layout transitions. Example: with both flags still
     * true from the start and 300 m left, enlarge stays true and is posted as null, while the
     * header goes from shown to false and is posted as false. A later update at 800 m posts
     * shouldEnlargeAddress false and shouldShowHeader true.
     */
    private fun notifyRouteInfo(routeInfo: RouteInfo) {
        val provideInfoText =
            getInfoTextColor(JobUtil.isJobLate(routeInfo.job, routeInfo.newETA))
        val newEnlargeState = routeInfo.remainingDistanceMeters < REMAINING_METERS_TO_FOCUS_ON_ADDRESS
        val newHideState = !newEnlargeState

        // A null value means no change, so the view acts only when the 500 m threshold is crossed.
        val enlargeAddressIfChanged = if (addressEnlarged == newEnlargeState) null else newEnlargeState
        val hideHeaderIfChanged = if (headerShown == newHideState) null else newHideState

        addressEnlarged = newEnlargeState
        // Both flags are stored before formatting, so the next update compares against this one.
        headerShown = !newEnlargeState

        val remainingDistanceDisplay = DistanceUtil.getFormattedDistanceFromMeters(
            routeInfo.remainingDistanceMeters,
            0,
            preferenceManager.isMilesDistance,
            true
        )
        val remainingTimeDisplay =
            TimeUtil.getFormattedMinutesFromSeconds(routeInfo.remainingTimeSeconds)
        val eta = TimeUtil.getFormattedTime(routeInfo.newETA)

        val routeViewInfo = RouteViewInfo(
            remainingDistanceText = remainingDistanceDisplay,
            etaText = eta,
            remainingTimeText = remainingTimeDisplay,
            remainingTimeColor = provideInfoText,
            shouldEnlargeAddress = enlargeAddressIfChanged,
            shouldShowHeader = hideHeaderIfChanged
        )
        // The same info goes to both routeInfoLiveData and routeViewInfo for different observers.
        _routeInfoLiveData.postValue(Status.Success(routeViewInfo))
        this.routeViewInfo.postValue(routeViewInfo)
    }

    private fun onDestinationChanged(currentJob: Job) {
        navigateToJobAndUpdateView(currentJob)
    }

    private fun onEmptyJobListReceived() {
        ScooberLog.d(
            "Navigation",
            "User",
            "NavigationVM",
            "onEmptyJobListReceived > empy job list is received. Show 'no job' layout and "
        )
        abortNavigationAndUpdateView()
    }

    /**
     * A fetch job shows its deliveryName and any other job its pickupName; a null or empty value
     * shows the unknown-address text instead. For non-fetch jobs the pickup name is passed as the
     * address argument of getJobTitleForDelivery.
     */
    private fun setJobTypeText(job: Job) {
        val jobType = if (job.isFetch) {
            val jobTitle: String? = job.deliveryName
            if (jobTitle.isNullOrEmpty()) {
                ResourceUtil.getString(R.string.unknownDeliveryAddress_c)
            } else {
                getJobTitleForPickUp(job.name, job.deliveryName!!)
            }
        } else {
            val jobTitle: String? = job.pickupName
            if (jobTitle.isNullOrEmpty()) {
                ResourceUtil.getString(R.string.unknownPickupAddress_c)
            } else {
                getJobTitleForDelivery(job.name, job.pickupName!!)
            }
        }
        this.jobType.postValue(jobType)
    }

    /**
     * Collapses the footer and hides the no-job layout. The title changes only when the job has a
     * name, so a nameless job keeps the previous title.
     */
    private fun showJobInfo(job: Job) {

        this.job.postValue(job)
        this.expandFooter.postValue(false)
        this.showNoJobLayout.postValue(false)
        this.showFooter.postValue(true)
        job.name?.let {
            title.postValue(it)
        }

        setJobTypeText(job)
    }

    /**
     * Camera perspective 0, and restores the preferred audio guidance that showRouteOverview
     * muted.
     */
    private fun showNavigationMode() {
        navigationModeEnabled.postValue(true)
        updateViewCameraPerspective(true)
        navigationManager.setAudioGuidance(navigationManager.preferredAudioGuidance)
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread, where LiveData
     * requires setValue to be called.
     */
    private fun showNoJobLayout() {

        this._emptyStateUiModelLiveData.value = createEmptyStateUIModel()
        this.showNoJobLayout.postValue(true)
        this.showFooter.postValue(false)
    }

    private fun showRouteOverview() {
        navigationModeEnabled.postValue(false)
        // 0 mutes the audio guidance
        navigationManager.setAudioGuidance(0)
    }

    /**
     * Does nothing when no job is current.
     */
    private fun trackJobEvent(event: JobListEvent) {
        currentJob?.let {
            val params = AnalyticsParameterUtils.getJobListEventParameters(
                it,
                JobFlowScreen.NAVIGATION
            )
            TrackingManager.event(event, params)
        }
    }

    /**
     * Prefers the active job, then the pending job, then the first cached job. If none exists, the
     * screen is cleared and a reload is requested, whose result returns through postSuccess to
     * jobListLoaded.
     */
    private fun updateCurrentJob() {
        val newCurrentJob = navigationManager.activeJob
            ?: navigationManager.pendingJob
            ?: getFirstJob()
        if (newCurrentJob != null) {
            navigateToJobAndUpdateView(newCurrentJob)
        } else {
            abortNavigationAndUpdateView()
            loadJobList()
        }
    }

    /**
     * Emits nothing when navigation is not running. It assigns value directly, so callers must be
     * on the main thread.
     */
    private fun updateViewCameraPerspective(viewInNavigationMode: Boolean) {
        if (!navigationManager.isNavigationRunning) return
        cameraPerspective.value = CameraPerspectiveSingleEvent(if (viewInNavigationMode) 0 else 1)
    }

    override fun onAborted() {
    }

    /**
     * A late job shows the completed or picked-up text with the planned arrival time, which is
     * empty if none is planned. An on-time job shows a fixed text. Locale.ROOT keeps the
     * uppercasing independent of the device locale. The camera leaves navigation perspective, the
     * footer expands and the route panel is cleared.
     */
    override fun onArrived(job: Job) {

        val plannedArrivalTime = JobUtil.getPlannedArrivalTime(job)
        val isLate = JobUtil.isJobLate(job)
        val formattedEta = if (plannedArrivalTime == null) "" else TimeUtil.getFormattedTime(plannedArrivalTime)
        val jobFlowTextInUpperCase = (if (isLate) {
            ResourceUtil.getString(if (job.isDelivery) R.string.ETA_jobCompleted else R.string.ETA_jobPickedUp, formattedEta)
        } else {
            ResourceUtil.getString(if (job.isDelivery) R.string.scooberEmptyBox else R.string.orderOnTime)
        }).uppercase(Locale.ROOT)

        infoText.postValue(jobFlowTextInUpperCase)
        infoTextColor.postValue(getInfoTextColor(isLate))
        updateViewCameraPerspective(false)
        this.expandFooter.postValue(true)
        this.routeViewInfo.postValue(null)
    }

    fun onExit() {
        navigationManager.abortNavigationAndCleanup()
    }

    override fun onInitializationError(errorMessage: String) {
        _routeInfoLiveData.postValue(Status.Error(errorMessage))
    }

    /**
     * Reloads in the background but acts right away on the cached list. The later result reaches
     * jobListLoaded, which changes navigation only if its first job differs from the active one.
     */
    fun onJobNotificationDialogAccepted(jobNotification: JobNotification) {
        ScooberLog.d(
            "Navigation",
            "User",
            "NavigationVM",
            "onJobNotificationDialogAccepted > jobNotification: $jobNotification"
        )
        loadJobList()
        // Do not have the new job list yet. Fetching the current one.
        val currentJob = getFirstJob()
        if (currentJob == null) {
            ScooberLog.d(
                "Navigation",
                "User",
                "NavigationVM",
                "onJobNotificationDialogAccepted > no job left, aborting any ongoing navigation and showing no job layout"
            )
            abortNavigationAndUpdateView()
        } else {
            ScooberLog.d(
                "Navigation",
                "User",
                "NavigationVM",
                "onJobNotificationDialogAccepted > navigating to new job "
            )
            navigateToJobAndUpdateView(currentJob)
        }
    }

    override fun onNavigationInitialized() {
        updateViewCameraPerspective(true)
    }

    override fun onNavigationStarted(activeJob: Job) {
    }

    /**
     * Rebuilds the empty-state model after the theme changes, so it reflects the new
     * themeManager.isNightMode. It assigns value directly and so needs the main thread.
     */
    fun onNightModeChanged(nightModeChangedEvent: NightModeChangedEvent) {
        themeManager.setTheme(if (nightModeChangedEvent.inNightMode()) {
            ThemeManager.Theme.NIGHT
        } else {
            ThemeManager.Theme.DAY
        })

        _emptyStateUiModelLiveData.value = createEmptyStateUIModel()
    }

    override fun onRemainingTimeOrDistanceChanged(routeInfo: RouteInfo) {
        notifyRouteInfo(routeInfo)
    }

    /**
     * Clears any info text, publishes the route and switches to the muted overview. A new route
     * therefore waits in overview until onNavigateClicked.
     */
    override fun onRouteCalculated(routeInfo: RouteInfo) {
        infoText.postValue("")
        notifyRouteInfo(routeInfo)
        showRouteOverview()
    }

    /**
     * Marks the route as in progress and clears the previous panel data while showing the
     * calculating text in blue.
     */
    override fun onRouteCalculationStarted(job: Job) {
        _routeInfoLiveData.postValue(Status.Progress())
        this.routeViewInfo.postValue(null)
        infoText.postValue(ResourceUtil.getString(R.string.calculatingRoute))
        infoTextColor.postValue(ResourceUtil.getColor(R.color.blue))
    }

    override fun onRouteChanged() {

    }

    fun onRefreshJobList() {
        loadJobList()
    }

    fun onRouteOverviewClicked() {
        showRouteOverview()
        trackJobEvent(JobListEvent.NAVIGATION_OVERVIEW)

    }

    override fun onRoutingError(routeStatus: Navigator.RouteStatus) {
        if (routeStatus == Navigator.RouteStatus.ROUTE_CANCELED) {
            ScooberLog.w(
                "Navigation",
                "Error",
                "NavigationVM",
                "ROUTE_CANCELED error, ignored. The route calculation was canceled in favor of a newer one."
            )
        } else {
            // Only NETWORK_ERROR gets a localized message; other statuses show as "Error: "
            // followed by the enum name.
            val errorMessage =
                if (routeStatus == Navigator.RouteStatus.NETWORK_ERROR) ResourceUtil.getString(R.string.network_error) else "Error: $routeStatus"

            _routeInfoLiveData.postValue(Status.Error(errorMessage))
            this.routeViewInfo.postValue(null)
        }
    }

    /**
     * Only is_working is handled. It rebuilds the empty-state model, which carries
     * preferenceManager.isWorking, and switches to the no-job layout.
     */
    fun onSharedPreferenceChanged(key: String?) {
        when (key) {
            "is_working" -> showNoJobLayout()
        }
    }

    /**
     * Drops the current job and aborts navigation before reloading, so the reload result decides
     * the next destination through jobListLoaded.
     */
    fun onJobStatusChanged() {
        currentJob = null
        navigationManager.abortNavigation()
        loadJobList()
    }

    fun onTransportationModeChanged(transportationMode: TransportationMode) {
        navigationManager.setTransportationMode(transportationMode)
    }

    fun onViewCreated() {
        navigationManager.initNavigator(this)
    }

    fun onVoiceModeChanged(voiceMode: VoiceMode) {
        navigationManager.setVoiceMode(voiceMode)
    }

    /**
     * Cached jobs from a failed load still drive navigation when the list is non-empty. Null or
     * empty cached data leaves the screen as it is, and the base class then handles the error.
     */
    override fun postError(cachedDataError: CachedDataError<List<Job>, Throwable>) {
        cachedDataError.data?.takeIf { it.isNotEmpty() }?.let { jobListLoaded(it) }
        super.postError(cachedDataError)
    }

    /**
     * Navigation is updated before the base class publishes the list.
     */
    override fun postSuccess(jobList: List<Job>) {
        jobListLoaded(jobList)
        super.postSuccess(jobList)
    }

    /**
     * The listener is registered only while the screen is in the foreground, so callbacks during
     * background time are missed. On return, updateCurrentJob resynchronizes the screen.
     */
    fun setNavigationForeground(inForeground: Boolean) {
        navigationManager.setNavigationForeground(inForeground)
        if (inForeground) {
            navigationManager.addNavigationEventListener(this)
            updateViewCameraPerspective(true)
            updateCurrentJob()
        } else {
            navigationManager.removeNavigationEventListener(this)
        }
    }

    fun onNavigateClicked() {
        showNavigationMode()
        trackJobEvent(JobListEvent.NAVIGATION_GO)
    }
}
