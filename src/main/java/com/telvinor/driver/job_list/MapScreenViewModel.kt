/*
 * Runs the map screen's job list: it keeps a server-sent event stream open only while conditions
 * allow, and turns user actions into repository calls and snack bar states. The init block
 * rebuilds a pipeline on each restart trigger. That pipeline combines the delivery-flow toggle,
 * network connectivity and working status into one gate, starts the event flow while the gate is
 * true and stops it otherwise. Every event is then passed to the banner, notification, route
 * overview and shift flow consumers. Landing screen state is derived by a provider from working
 * status, shift status and two toggle flows. Success, error and reset calls all overwrite one
 * shared snack bar flow.
 */
package com.telvinor.driver.job_list

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.api.JobStatus
import com.telvinor.driver.commons.api.model.DeliveryOfferResponse
import com.telvinor.driver.commons.config.FeatureToggleFetchStatusSupplier
import com.telvinor.driver.commons.connectivity.FlowConnectivityManager
import com.telvinor.driver.commons.connectivity.hasNetworkConnection
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.suppliers.FloatingBannerGlobalStatusSupplier
import com.telvinor.driver.commons.ui.banner.FloatingBannerType
import com.telvinor.driver.courierstatus.isWorking
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.job_list.notifications.SSEEventNotificationManager
import com.telvinor.driver.job_list.routes.RouteOverviewController
import com.telvinor.driver.job_list.routes.RouteOverviewFlowState
import com.telvinor.driver.job_list.ui.LandingScreenUiState
import com.telvinor.driver.job_list.ui.PreShiftState
import com.telvinor.driver.job_list.util.CallUtilManager
import com.telvinor.driver.job_list.util.SnackBarState
import com.telvinor.driver.localization.R
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.util.SSEReconnectionCoordinator
import javax.inject.Provider
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The clipboard and call managers are injected as Providers and resolved with get() only at the
 * moment they are used.
 */
@HiltViewModel
open class MapScreenViewModel @Inject constructor(
    internal val workingStatusManager: WorkingStatusManager,
    internal val remoteConfig: Config,
    internal val routeOverviewController: RouteOverviewController,
    private val shiftFlowStateController: ShiftFlowStateController,
    internal val jobListRepository: JobListRepository,
    private val clipboardManager: Provider<ClipboardManager>,
    private val featureToggleFetchStatusSupplier: FeatureToggleFetchStatusSupplier,
    private val callUtilManager: Provider<CallUtilManager>,
    private val landingScreenStateProvider: LandingScreenStateProvider,
    private val reconnectionCoordinator: SSEReconnectionCoordinator,
    private val eventNotificationManager: SSEEventNotificationManager,
    private val floatingBannerGlobalStatusSupplier: FloatingBannerGlobalStatusSupplier,
    flowConnectivityManager: FlowConnectivityManager,
) : ViewModel(floatingBannerGlobalStatusSupplier) {

    /**
     * Holds one snack bar state at a time and starts Idle, so a new success or error replaces any
     * state that was not yet reset to Idle.
     */
    private val _snackBarState: MutableStateFlow<SnackBarState> = MutableStateFlow(SnackBarState.Idle)

    /**
     * The default initial shift state, based on the upcoming shift feature toggle.
     */
    private val defaultShiftState = when {
        // Evaluated once at construction and used only as the landing state's initial value; for
        // example, not working with the toggle on gives UPCOMING_SHIFT, while a working courier
        // gets START_SHIFT whatever the toggle says.
        !workingStatusManager.isWorking() && remoteConfig.isUpcomingShiftEnabled -> PreShiftState.UPCOMING_SHIFT
        else -> PreShiftState.START_SHIFT
    }

    /**
     * combine calls deriveUiState only after all four flows have emitted at least once; until
     * then, and until the first subscriber starts the Lazily shared flow, collectors see
     * PreShiftFlow with the default shift state.
     */
    open val landingScreenState: StateFlow<LandingScreenUiState> = combine(
        workingStatusManager.workingStatusState,
        shiftFlowStateController.shiftStatusStream,
        isUpcomingShiftsEnabled(),
        isShiftPauseResumeEnabled(),
        landingScreenStateProvider::deriveUiState
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LandingScreenUiState.PreShiftFlow(
            defaultShiftState,
        )
    )

    /**
     * Captured once at construction and read through shouldForceFetchJobList, so at most one start
     * of the event flow after launch forces a job list fetch.
     */
    private val hasActiveWorkingStatusOnTheAppLaunch = AtomicBoolean(workingStatusManager.isWorking())

    init {
        // Collection runs in viewModelScope, so the whole event pipeline is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            // flatMapLatest cancels the previous inner pipeline, including a running event flow,
            // on each trigger and builds a fresh one. Because catch ends the inner flow after its
            // fallback emissions, the stream stays down until the next trigger.
            reconnectionCoordinator.restartTrigger
                .flatMapLatest { _ ->
                    val connectivityFlow = flowConnectivityManager.networkConnectivityStatusFlow
                    val workingStateFlow = workingStatusManager.workingStatusState
                    combine(
                        isDeliveryFlowEnabled(),
                        connectivityFlow,
                        workingStateFlow,
                    ) { isDeliveryFlowEnabled, networkConnectivityStatus, workingStatus ->
                        ScooberLog.d(
                            "JobList", "Server", ACTION,
                            "NetworkConnectivityStatus = $networkConnectivityStatus, " +
                                "workingStatus = $workingStatus, " +
                                "isDeliveryFlowEnabled = $isDeliveryFlowEnabled"
                        )
                        // The gate is true only when all three hold; for example, working with a
                        // network connection but the toggle off gives false, and the stream is
                        // stopped.
                        isDeliveryFlowEnabled && networkConnectivityStatus.hasNetworkConnection()
                                && workingStatus.isWorking()
                    }.distinctUntilChanged()
                        .transformLatest {
                            // distinctUntilChanged lets only real gate flips through, and
                            // transformLatest cancels the running emitAll when the gate flips, so
                            // the start and stop branches never run at the same time.
                            if (it) {
                                // Runs each time the gate turns true, before startEventFlow is
                                // collected, so route overview setup precedes the first event.
                                routeOverviewController.ensureRouteOverviewIsInitialized()
                                // shouldForceFetchJobList is read here on each start; only the
                                // first start after launch can pass true.
                                emitAll(
                                    jobListRepository.startEventFlow(
                                        shouldForceFetchJobList = shouldForceFetchJobList()
                                    )
                                )
                            } else {
                                // Events from the stop flow reach the same handler as stream
                                // events.
                                emitAll(jobListRepository.stopEventFlow())
                            }
                        }.catch { throwable ->
                            ScooberLog.wtf(
                                "JobList", "Error", ACTION,
                                "An exception in SSE connection has been caught",
                                throwable
                            )
                            // executeFallback handles IOException itself and returns either a
                            // fetched event or an Error wrapping the original throwable.
                            val eventSourceEvent = executeFallback(throwable)
                            emit(eventSourceEvent)
                            // When the fallback produced a real event, it is handled first and the
                            // Error still follows, so the disconnect banner is shown. When the
                            // fallback already returned an Error, only that one is emitted.
                            if (eventSourceEvent is EventSourceEvent.SSEEvent) {
                                // Represents the error that caused the SSE connection to fail in the first place.
                                emit(EventSourceEvent.Error(throwable))
                            }
                        }
                }.collect { eventSourceEvent ->
                    eventSourceEvent.handleEventSourceEvent()
                }
        }
    }

    /**
     * Returns the Boolean from changeJobStatus; a failure shows the pickup-specific error text.
     */
    open suspend fun finishPickup(orderIds: List<String>) = changeJobStatus(
        newJobStatus = JobStatus.JOB_FETCHED,
        orderIds = orderIds,
        errorMsgResId = R.string.jl_failed_finish_pickup_error_text
    )

    /**
     * Same flow as finishPickup, but failures show the general error text.
     */
    open suspend fun finishDelivery(orderIds: List<String>) = changeJobStatus(
        newJobStatus = JobStatus.JOB_DELIVERED,
        orderIds = orderIds,
        errorMsgResId = R.string.general_error
    )

    /**
     * Each read delegates to the controller, so the screen observes the controller's own flow.
     */
    open val mapViewUiModelFlow: StateFlow<RouteOverviewFlowState>
        get() = routeOverviewController.mapViewUiModelFlow

    open val shiftFlowState: StateFlow<ShiftFlowState>
        get() = shiftFlowStateController.shiftFlowStateStream

    open val snackBarState: StateFlow<SnackBarState>
        get() = _snackBarState

    /**
     * Replaces the current state unconditionally, whatever it held before.
     */
    private fun showSuccess(successState: SnackBarState) =
        _snackBarState.update { successState }

    private fun showError(@StringRes resId: Int) =
        _snackBarState.update { SnackBarState.ShowErrorSnackBar(resId) }

    open fun driveToPickup() = shiftFlowStateController.driveToPickup()

    open fun showNavigationOverview(coordinates: Coordinates, restaurantName: String?, address: String) {
        shiftFlowStateController.showNavigationOverview(coordinates, restaurantName, address)
    }

    open fun showNavigationOverview(coordinates: Coordinates, isBlue: Boolean) {
        shiftFlowStateController.showNavigationOverview(coordinates, isBlue)
    }

    /**
     * The clip is labelled "orderId", and the confirmation uses the order-id-specific snack bar
     * state.
     */
    open fun onOrderIdCopyClicked(text: String) =
        copyToClipboard(
            "orderId",
            text,
            SnackBarState.ShowOrderIdCopySnackBar(R.string.jl_delivery_detail_order_id_copied)
        )

    open fun onPartnerCustomerNotesCopyClicked(label: String, text: String) =
        copyToClipboard(
            label,
            text,
            SnackBarState.ShowPartnerCustomerNoteCopySnackBar(R.string.jl_delivery_detail_partner_customer_note_copied)
        )

    /**
     * Changes the status of the provided list of job order IDs.
     *
     * @param newJobStatus The new status to set for the jobs.
     * @param orderIds A list of job order IDs whose statuses need to be changed.
     * @return `true` if the status was changed successfully, `false` otherwise.
     */
    private suspend fun changeJobStatus(
        newJobStatus: JobStatus,
        orderIds: List<String>,
        @StringRes errorMsgResId: Int
    ): Boolean = when (val result = jobListRepository.changeJobStatus(newJobStatus, orderIds)) {
        is Result.Success -> {
            // Only a Success result reaches this branch, and the caller receives true.
            ScooberLog.d(
                "JobList", "User", ACTION,
                "Job status has been changed successfully to $newJobStatus for $orderIds"
            )
            true
        }

        is Result.Error -> {
            // The repository's error is logged with the status and order IDs before the UI is
            // told.
            ScooberLog.e(
                "JobList", "Server", ACTION,
                "Failed to change working status to $newJobStatus for $orderIds",
                result.error
            )
            // The error snack bar is set before returning, so the UI shows the message while the
            // caller receives false.
            showError(errorMsgResId)
            false
        }
    }

    private fun copyToClipboard(label: String, text: String, successState: SnackBarState) {
        // If the provider yields null, nothing is copied and the snack bar state stays unchanged.
        clipboardManager.get()?.let { clipboard ->
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text))

            // As of Android 13, the system now automatically displays a visual confirmation when content is copied to the clipboard.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                // On API 33 and above the snack bar state is left untouched, so the app shows no
                // confirmation of its own.
                showSuccess(successState)
            }
        }
    }

    /**
     * Returns immediately; the repository call runs in a launched coroutine and its success result
     * is discarded.
     */
    open fun acceptDeliveryOffer(offerId: String, offerVersion: Int) =
        handleDeliveryOfferClick("Failed to accept offer [$offerId], version = $offerVersion") {
            jobListRepository.acceptDeliveryOffer(
                offerId = offerId,
                offerVersion = offerVersion
            )
        }

    open fun declineDeliveryOffer(offerId: String, offerVersion: Int) =
        handleDeliveryOfferClick("Failed to decline offer [$offerId], version = $offerVersion") {
            // Same handling as accept, but it calls the reject endpoint with the same offer ID and
            // version.
            jobListRepository.rejectDeliveryOffer(
                offerId = offerId,
                offerVersion = offerVersion
            )
        }

    private fun handleDeliveryOfferClick(
        errorMessage: String,
        deliveryOfferEndpointCall: suspend () -> Result<DeliveryOfferResponse>
    ) {
        // Only a Result.Error is acted on, and only by logging; no snack bar or return value tells
        // the caller that the offer call failed.
        viewModelScope.launch {
            (deliveryOfferEndpointCall() as? Result.Error)?.let { result ->
                ScooberLog.wtf(
                    "JobList", "Server", ACTION,
                    errorMessage,
                    result.error
                )
            }
        }
    }

    /**
     * Read from remote config on each call, so a config change is reflected the next time this is
     * called.
     */
    open fun shouldDisplayLiveSupportEntryPoint(): Boolean =
        remoteConfig.isChatFeatureEnabled

    open fun resetSnackBarState() = _snackBarState.update { SnackBarState.Idle }

    /**
     * The call manager is resolved on every click, and a null number is passed through as is.
     */
    open fun callButtonClick(mobile: String?) = callUtilManager.get().makeCall(mobile)

    private fun EventSourceEvent.handleEventSourceEvent() {
        // An Error shows the SSE disconnect banner. An SSEEvent goes first to the notification
        // manager, then to the route overview, then to the shift flow controller. Every other
        // event type is ignored.
        when (this) {
            is EventSourceEvent.Error -> floatingBannerGlobalStatusSupplier.emitDisplayed(FloatingBannerType.SSE_DISCONNECT)

            is EventSourceEvent.SSEEvent -> {
                eventNotificationManager.readEventAndTryToDispatchNotification(this)
                routeOverviewController.consumeEvent(this)
                shiftFlowStateController.consumeEvent(this)
            }

            else -> {}
        }
    }

    /**
     * Returns `true` only on the first call, and only if the user had an active working status
     * at app launch, so that the initial job list is force-fetched once.
     */
    private fun shouldForceFetchJobList(): Boolean = with(hasActiveWorkingStatusOnTheAppLaunch) {
        // getAndSet is atomic, so even concurrent callers get true at most once. If the courier
        // was working at launch, the first call returns true and later calls return false;
        // otherwise every call returns false.
        getAndSet(false)
    }

    /**
     * Emits only when the fetch status flow emits, re-reading the config value each time, so a
     * config change shows up here only after the next fetch status emission.
     */
    private fun isDeliveryFlowEnabled(): Flow<Boolean> =
        featureToggleFetchStatusSupplier
            .getFeatureToggleFetchStatusFlow()
            .map { remoteConfig.isDeliveryFlowEnabled }

    private fun isShiftPauseResumeEnabled(): Flow<Boolean> =
        featureToggleFetchStatusSupplier
            .getFeatureToggleFetchStatusFlow()
            .map { remoteConfig.isShiftPauseResumeEnabled }

    private fun isUpcomingShiftsEnabled(): Flow<Boolean> =
        featureToggleFetchStatusSupplier
            .getFeatureToggleFetchStatusFlow()
            .map { remoteConfig.isUpcomingShiftEnabled }

    /*
     * Fallback for a failed event stream: while working, fetches the most recent event through the repository.
     * If nothing could be fetched, an error event for the original failure is returned.
     * */
    private suspend fun executeFallback(throwable: Throwable): EventSourceEvent =
        try {
            // When the courier is not working nothing is fetched, the result is null, and the
            // elvis turns it into an Error for the original throwable.
            if (workingStatusManager.isWorking())
                jobListRepository.tryToFetchTheMostRecentEvent()
            else {
                null
            }
        } catch (io: IOException) {
            // An IOException from the fetch is logged and treated as nothing fetched, which also
            // yields the Error.
            ScooberLog.wtf("JobList", "Error", ACTION, "An exception occurred while applying the fallback", io)
            null
        } ?: EventSourceEvent.Error(throwable)

    private companion object {
        // The action tag passed to every log call in this view model.
        const val ACTION = "MapScreen"
    }
}
