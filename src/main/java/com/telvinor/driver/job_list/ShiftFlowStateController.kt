/*
 * Turns a stream of server-sent delivery events into two observable states: the courier's current
 * delivery-flow screen and the shift status. consumeEvent queues each event behind a mutex, and
 * consumeSSEEventInternally picks a handler by event type; the handler maps the job-list response
 * to UI models on the computation context and writes shiftFlowState. After most branches,
 * handleShiftStatus updates shiftStatusState or clocks the courier off. The handlers share the
 * last mapped order list and the current delivery type, which the mutex keeps one event at a time.
 * UI callers read the two StateFlows and can request the pickup screen or open external
 * navigation.
 */
package com.telvinor.driver.job_list

import dagger.Lazy

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.CoroutineContextProvider
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.persistence.PreferencesManager
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.job_list.analytics.DeliveryFlowAnalyticsUtil
import com.telvinor.driver.job_list.analytics.DeliveryFlowEvent
import com.telvinor.driver.job_list.shift.DeliveryFlowShiftStatusState
import com.telvinor.driver.job_list.ui.mapper.JobListResponseToOrderDetailsUiModelMapper
import com.telvinor.driver.job_list.ui.mapper.RouteItineraryUiModelMapper
import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.use_case.JobSeenUseCaseWrapper
import com.telvinor.driver.job_list.util.DeliveryTypeDeterminer
import com.telvinor.driver.job_list.util.ExternalNavigationOpener
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.Coordinates
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventSourceEvent
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.EventType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.JobDetails
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.NewJLResponse
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.ShiftStatus

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * As a singleton, every class that injects this controller observes the same two flows and the
 * same cached order list and delivery type.
 */
@Singleton
class ShiftFlowStateController @Inject constructor(
    private val jobSeenUseCaseWrapper: JobSeenUseCaseWrapper,  // Like the name suggests, this use case is responsible for marking a job as seen
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,

    /**
     * Gets Job-list response as an input and creates a list of `OrderDetailsUiModel`.
     */
    private val orderDetailsUiModelMapper: JobListResponseToOrderDetailsUiModelMapper,

    private val routeItineraryUiModelMapper: RouteItineraryUiModelMapper,
    private val externalNavigationOpener: Lazy<ExternalNavigationOpener>,
    private val preferencesManager: PreferencesManager,
    private val workingStatusManager: WorkingStatusManager,
    config: Config
) {

    /**
     * Starts as an active shift. It is changed only by handleShiftStatus and by updateToIdleState,
     * which downgrades PAUSED_DEFERRED to PAUSED.
     */
    private val shiftStatusState: MutableStateFlow<DeliveryFlowShiftStatusState> =
        MutableStateFlow(DeliveryFlowShiftStatusState.IS_ACTIVE_SHIFT)

    /**
     * Starts in WaitingForJobAssignment before any event arrives. Every handler replaces the whole
     * value rather than mutating it.
     */
    private val shiftFlowState: MutableStateFlow<ShiftFlowState> =
        MutableStateFlow(ShiftFlowState.WaitingForJobAssignment)

    /**
     * Holds the list from the last assignment or pickup mapping. Offer and delivery handling do
     * not refresh it, so driveToPickup re-emits the list from the most recent assignment or
     * pickup.
     */
    private var orderDetailsUiModelList: List<OrderDetailsUiModel> =
        emptyList()

    /**
     * Recomputed by processDeliveryType on each non-empty assignment and reset to JOB_UNASSIGNED
     * when the flow goes idle. Every emitted screen and analytics call reads it.
     */
    private var deliveryType = DeliveryType.JOB_UNASSIGNED

    /**
     * Serialises event handling so that deliveryType, orderDetailsUiModelList and the two flows
     * are never updated by two events at once.
     */
    private val eventMutex = Mutex()

    /**
     * Both config flags are read once at construction, so later config changes do not reach this
     * singleton.
     */
    private val isEventLoggingEnabled: Boolean =
        config.isSSEEventsLoggingEnabled
    private val shouldDisplayEtaInCardHeader: Boolean =
        config.shouldDisplayEtaInCardHeader

    /**
     * Called only from consumeEvent while eventMutex is held.
     */
    private suspend fun consumeSSEEventInternally(event: EventSourceEvent.SSEEvent) {
        if (isEventLoggingEnabled) {
            ScooberLog.i("JobList", "Server", "SSE_DEBUG", "Handling an SSE event : $event")
        }
        // Inside this block, bare routeSteps and jobsInfo refer to the event model's fields.
        with(event.model) { // get access to the NewJLResponse object

            when (event.type) {

                EventType.JOB_ASSIGNED, EventType.JOB_ASSIGNED_POOLED, EventType.JOB_READY_FOR_KITCHEN -> {
                    // For a flex courier, JOB_READY_FOR_KITCHEN goes down the offer path. It is
                    // treated as a zone-pass offer when the response already carries route steps.
                    if (isJobReadyForKitchenSentToFlexJobs(event.type)) {
                        handleJobOfferedAndReducedEvents(event.model, isZonePassOffer = routeSteps.isNotEmpty())
                        // The shift status is not handled for this event
                        return
                    } else {
                        // Captured before handling because processDeliveryType overwrites
                        // deliveryType, and the analytics event compares the old and new types.
                        val previousDeliveryType = deliveryType
                        handleJobAssignedEventInternally(event.model)
                        logJobAssignedAnalyticsEvent(
                            routeSteps = routeSteps,
                            jobsInfo = jobsInfo,
                            previousDeliveryType = previousDeliveryType
                        )
                    }
                }
                // Offer events with existing route steps are shown as zone-pass (in-transit)
                // offers. With no steps, the offer itinerary is built as a fresh job.
                EventType.OFFER_MADE, EventType.OFFER_MADE_POOLED, EventType.OFFER_ACCEPTED,
                EventType.OFFER_SCOPE_EXPANDED, EventType.OFFER_PAYMENT_UPDATED -> {
                    handleJobOfferedAndReducedEvents(
                        event.model,
                        isZonePassOffer = routeSteps.isNotEmpty()
                    )
                }

                // Logged before the handler runs, so the recorded shiftFlowState and delivery type
                // are the ones in effect when the pickup happened.
                EventType.JOB_PICKED_UP -> {
                    logJobFetchedEvent(
                        routeSteps = routeSteps,
                        jobsInfo = jobsInfo
                    )

                    handleJobFetchedEventInternally(event.model)
                }

                EventType.JOB_DELIVERED -> {
                    logJobCountDecrease(
                        event = DeliveryFlowEvent.JOB_DELIVERED_EVENT,
                        routeSteps = routeSteps,
                        jobsInfo = jobsInfo
                    )

                    handleJobDeliveredEvent(event.model)
                }

                // Cancellations, resets and reassignments all shrink the job list and share one
                // analytics event. Which screen follows depends on whether the NewJobAssigned
                // screen is currently showing.
                EventType.JOB_CANCELED, EventType.JOB_RESET, EventType.JOB_REASSIGNED -> {
                    logJobCountDecrease(
                        event = DeliveryFlowEvent.JOB_REMOVED_EVENT,
                        routeSteps = routeSteps,
                        jobsInfo = jobsInfo
                    )

                    handleReducedJobEvents(event.model)
                }

                // These offer-ending events always pass isZonePassOffer = false. If the response
                // still holds an offer, it is shown again; otherwise the assigned jobs or the idle
                // state take over.
                EventType.OFFER_EXPIRED, EventType.OFFER_REJECTED, EventType.OFFER_REVOKED,
                EventType.OFFER_SCOPE_REDUCED -> {
                    handleJobOfferedAndReducedEvents(event.model)
                }
                else -> {}
            }

            // Runs after every event type, including unhandled ones, except the flex kitchen-ready
            // branch, which returns early.
            handleShiftStatus(event.model)
        }
    }

    /**
     * The default argument lets driveToPickup re-emit the cached list with the current
     * deliveryType.
     */
    private fun emitDriveToPickupUiEvent(
        orderDetailsUiModelList: List<OrderDetailsUiModel> =
            this.orderDetailsUiModelList
    ) {
        shiftFlowState.value =
            ShiftFlowState.DriveToPickup(
                uiModels = orderDetailsUiModelList,
                deliveryType = deliveryType,
                shouldDisplayEtaInCardHeader = shouldDisplayEtaInCardHeader
            )
    }

    /**
     * requireNotNull throws if the response has no offer. The only caller reaches this method only
     * after checking that event.offer is non-null.
     */
    private fun emitJobOfferedEvent(event: NewJLResponse, isZonePassOffer: Boolean) {
        val routeItineraryUiModel = routeItineraryUiModelMapper.map(
            input = RouteItineraryUiModelMapper.Input(
                jlResponse = event,
                deliveryType = deliveryType,
                isInTransitOrder = isZonePassOffer
            )

        )
        val nextOffer = requireNotNull(event.offer)
        shiftFlowState.value = ShiftFlowState.NewJobOffered(
            routeItineraryUiModel = routeItineraryUiModel,
            offerId = nextOffer.offerId,
            offerVersion = nextOffer.offerVersion
        )
    }

    /**
     * Uses the deliveryType that processDeliveryType has just computed, so processDeliveryType
     * must run first.
     */
    private fun emitNewJobAssignedEvent(event: NewJLResponse) {
        shiftFlowState.value =
            ShiftFlowState.NewJobAssigned(
                routeItineraryUiModel = routeItineraryUiModelMapper.map(
                    input = RouteItineraryUiModelMapper.Input(
                        jlResponse = event,
                        deliveryType = deliveryType
                    )
                )
            )
    }

    /**
     * Reflects the current state of the delivery flow.
     */
    private val currentShiftFlowState: ShiftFlowState
        get() = shiftFlowState.value

    /**
     * A server-side OFF shift status turns the courier's working state off locally.
     * shiftStatusState is left unchanged.
     */
    private suspend fun handleAutoClockOffEvent() {
        workingStatusManager.setWorkingState(false)
    }

    /**
     * Builds the delivery screen from a fresh mapping. It does not update orderDetailsUiModelList,
     * so a later driveToPickup still shows the previous pickup list.
     */
    private suspend fun handleDeliverySteps(event: NewJLResponse) {
        val models = withContext(coroutineContextProvider.computation) {
            orderDetailsUiModelMapper.map(event)
        }

        shiftFlowState.value =
            ShiftFlowState.DriveToDelivery(
                uiModels = models,
                deliveryType = deliveryType,
                shouldDisplayEtaInCardHeader = shouldDisplayEtaInCardHeader
            )
    }

    /**
     * Maps the response and falls back to idle when no orders remain. Otherwise it sets the
     * delivery type and chooses the screen: a courier already working on an assignment, or a flex
     * courier, goes straight to DriveToPickup. Anyone else first sees the NewJobAssigned
     * itinerary. Only then is the list cached and, unless suppressed, the jobs marked as seen.
     */
    private suspend fun handleJobAssignedEventInternally(
        event: NewJLResponse,
        markJobAsSeen: Boolean = true
    ) {
        val uiModelList = withContext(coroutineContextProvider.computation) {
            orderDetailsUiModelMapper.map(event)
        }

        if (uiModelList.isEmpty()) {
            // Update to appropriate idle state
            updateToIdleState()
            return
        }
        processDeliveryType(event, uiModelList)

        if (currentShiftFlowState.isWorkingOnAssignment() || isFlexCourier()) {
            emitDriveToPickupUiEvent(uiModelList)
        } else {
            emitNewJobAssignedEvent(event)
        }
        // Cached after emitting, so driveToPickup from the NewJobAssigned screen shows the list
        // this event produced.
        orderDetailsUiModelList = uiModelList

        // The job ids are the keys of jobsInfo. Reduced-job handling passes false so that a
        // shrinking list does not report jobs as seen again.
        if (markJobAsSeen) {
            markJobAsSeen(event.jobsInfo.keys.toList())
        }
    }

    private suspend fun handleJobDeliveredEvent(event: NewJLResponse) {
        // Update to appropriate idle state
        if (event.routeSteps.isEmpty()) {
            updateToIdleState()
        } else {
            handleDeliverySteps(event)
        }
    }

    /**
     * Any non-delivery step means pickups remain. For example, steps [PICKUP a, DELIVERY a] stay
     * on the pickup screen, while [DELIVERY a, DELIVERY b] switch to the delivery screen.
     */
    private suspend fun handleJobFetchedEventInternally(event: NewJLResponse) {
        when {
            event.routeSteps.isEmpty() -> {
                updateToIdleState()
            }
            event.routeSteps.any { it.eventType != AssignmentType.DELIVERY } -> {
                handlePickupSteps(event)
            }
            else -> {
                handleDeliverySteps(event)
            }
        }
    }

    /**
     * An offer takes precedence over assigned jobs, which take precedence over idle. This path
     * never recomputes deliveryType or updates the cached order list.
     */
    private suspend fun handleJobOfferedAndReducedEvents(
        event: NewJLResponse,
        isZonePassOffer: Boolean = false
    ) {
        val uiModelList = withContext(coroutineContextProvider.computation) {
            orderDetailsUiModelMapper.map(event)
        }
        when {
            event.offer != null -> {
                emitJobOfferedEvent(event, isZonePassOffer)
            }
            uiModelList.isNotEmpty() -> {
                emitDriveToPickupUiEvent(uiModelList)
            }
            else -> {
                // Update to appropriate idle state
                updateToIdleState()
            }
        }
    }

    /**
     * Unlike handleDeliverySteps, this refreshes the cached list before emitting, keeping
     * driveToPickup consistent with the pickup screen.
     */
    private suspend fun handlePickupSteps(event: NewJLResponse) {
        orderDetailsUiModelList = withContext(coroutineContextProvider.computation) {
            orderDetailsUiModelMapper.map(event)
        }
        emitDriveToPickupUiEvent(orderDetailsUiModelList)
    }

    /**
     * While the NewJobAssigned screen is showing, the assignment is rebuilt from the reduced list
     * without marking jobs as seen again. Otherwise the reduced list is treated like a pickup
     * update.
     */
    private suspend fun handleReducedJobEvents(event: NewJLResponse) {
        if (currentShiftFlowState is ShiftFlowState.NewJobAssigned) {
            handleJobAssignedEventInternally(
                event = event,
                markJobAsSeen = false
            )
        } else {
            handleJobFetchedEventInternally(event = event)
        }
    }

    /**
     * A pause with steps still on the route is deferred until those steps are finished.
     * updateToIdleState later turns PAUSED_DEFERRED into PAUSED.
     */
    private fun handleShiftPausedEvent(routeSteps: List<RouteStep>) {
        val nextShiftStatus = if (routeSteps.isEmpty()) {
            DeliveryFlowShiftStatusState.PAUSED
        } else {
            DeliveryFlowShiftStatusState.PAUSED_DEFERRED
        }
        shiftStatusState.value = nextShiftStatus
    }

    /**
     * For any status other than OFF or PAUSED, the shift is marked active. The flow is also forced
     * back to WaitingForJobAssignment when neither the route nor a pending offer has steps.
     */
    private suspend fun handleShiftStatus(event: NewJLResponse) {
        when (event.shiftInfo.status) {
            ShiftStatus.OFF -> {
                handleAutoClockOffEvent()
            }
            ShiftStatus.PAUSED -> {
                handleShiftPausedEvent(event.routeSteps)
            }
            else -> {
                if (isJobListEmpty(event)) {
                    shiftFlowState.value =
                        ShiftFlowState.WaitingForJobAssignment
                }
                shiftStatusState.value = DeliveryFlowShiftStatusState.IS_ACTIVE_SHIFT
            }
        }
    }

    private fun isFlexCourier(): Boolean {
        // A missing driver in preferences counts as not a flex courier.
        return preferencesManager.driver?.isFlexCourier == true
    }

    /**
     * A pending offer with route steps makes the list non-empty even when routeSteps is empty. For
     * example, an offer whose offerRouteSteps is empty, with no routeSteps, yields true.
     */
    private fun isJobListEmpty(event: NewJLResponse): Boolean {
        event.offer?.offerRouteSteps?.let {
            if (it.isNotEmpty()) {
                return false
            }
        }
        if (event.routeSteps.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * Kitchen-ready events are rerouted only for flex couriers; for others they are handled as a
     * normal assignment.
     */
    private fun isJobReadyForKitchenSentToFlexJobs(eventType: EventType): Boolean {
        return eventType == EventType.JOB_READY_FOR_KITCHEN && isFlexCourier()
    }

    private fun logJobAssignedAnalyticsEvent(
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>,
        previousDeliveryType: DeliveryType
    ) {
        DeliveryFlowAnalyticsUtil.trackJobAssignedAnalyticsEvent(
            shiftFlowState = currentShiftFlowState,
            routeSteps = routeSteps,
            jobsInfo = jobsInfo,
            previousDeliveryType = previousDeliveryType,
            currentDeliveryType = deliveryType
        )
    }

    private fun logJobCountDecrease(
        event: DeliveryFlowEvent,
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>
    ) {
        DeliveryFlowAnalyticsUtil.trackJobCountDecreaseEvent(
            deliveryFlowEvent = event,
            shiftFlowState = currentShiftFlowState,
            currentDeliveryType = deliveryType,
            routeSteps = routeSteps,
            jobsInfo = jobsInfo
        )
    }

    private fun logJobFetchedEvent(
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>
    ) {
        DeliveryFlowAnalyticsUtil.trackJobFetchedEvent(
            deliveryFlowEvent = DeliveryFlowEvent.JOB_FETCHED_EVENT,
            shiftFlowState = currentShiftFlowState,
            currentDeliveryType = deliveryType,
            routeSteps = routeSteps,
            jobsInfo = jobsInfo
        )
    }

    /**
     * Fire-and-forget on the injected scope outside the mutex, so marking jobs as seen never
     * delays the next event.
     */
    private fun markJobAsSeen(jobIdList: List<String>) {
        coroutineScope.launch {
            jobSeenUseCaseWrapper.markJobsAsSeen(jobTrackingIds = jobIdList)
        }
    }

    /**
     * Only pickup steps count toward the delivery type. For example, with steps PICKUP j1 and
     * DELIVERY j2 and models for j1 and j2, only the j1 model reaches DeliveryTypeDeterminer.
     */
    private fun processDeliveryType(
        event: NewJLResponse,
        orderDetailsUiModelList: List<OrderDetailsUiModel>
    ) {
        val pickupStepIds = event.routeSteps.filter { it.eventType == AssignmentType.PICKUP }.map { it.jobTrackingId }.toSet()
        val pickupOrderDetails = orderDetailsUiModelList.filter { pickupStepIds.contains(it.jobTrackingId) }

        deliveryType = DeliveryTypeDeterminer.determineDeliveryType(pickupOrderDetails)
    }

    /**
     * Once nothing is left on the route, a deferred pause becomes a plain pause. Other shift
     * statuses are left as they are.
     */
    private fun updateToIdleState() {
        deliveryType = DeliveryType.JOB_UNASSIGNED
        shiftStatusState.also {
            if (it.value == DeliveryFlowShiftStatusState.PAUSED_DEFERRED) {
                it.value = DeliveryFlowShiftStatusState.PAUSED
            }
        }
        shiftFlowState.value = ShiftFlowState.WaitingForJobAssignment
    }

    /**
     * UNDISPATCHED runs the coroutine on the caller's thread up to its first suspension. The lock
     * request is therefore made before consumeEvent returns, and the fair, first-in-first-out
     * kotlinx Mutex grants it in call order.
     */
    fun consumeEvent(eventSourceEvent: EventSourceEvent.SSEEvent) {
        // The event is handled in a coroutine on the injected scope, one event at a time in arrival order.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            eventMutex.withLock {
                consumeSSEEventInternally(eventSourceEvent)
            }
        }
    }

    /**
     * Not guarded by eventMutex. It re-emits the cached list and current deliveryType as the
     * pickup screen.
     */
    fun driveToPickup() {
        emitDriveToPickupUiEvent()
    }

    /**
     * Read-only view of the flow state for observers; only this class can write it.
     */
    val shiftFlowStateStream: StateFlow<ShiftFlowState>
        get() = shiftFlowState

    /**
     * Read-only view of the shift status for observers.
     */
    val shiftStatusStream: StateFlow<DeliveryFlowShiftStatusState>
        get() = shiftStatusState

    /**
     * The Lazy wrapper defers creating the navigation opener until the first navigation request.
     * This overload asks the opener to track the event.
     */
    fun showNavigationOverview(coordinates: Coordinates, showCurrentLocation: Boolean) {
        externalNavigationOpener.get().navigateWithMaps(
            coordinates = coordinates,
            shouldTrackEvent = true
        )
    }

    /**
     * Passes locationLabel to the opener as the destination place id, together with the address
     * text.
     */
    fun showNavigationOverview(
        coordinates: Coordinates,
        locationLabel: String?,
        address: String
    ) {
        externalNavigationOpener.get().navigateWithMaps(
            coordinates = coordinates,
            destinationPlaceId = locationLabel,
            address = address
        )
    }
}
