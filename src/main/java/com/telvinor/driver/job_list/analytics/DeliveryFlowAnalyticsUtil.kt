/*
 * Turns moments in the delivery flow into analytics events. Each public track method takes a
 * screen, job IDs and a DeliveryType, and maps the type to a JobVariation (and, for assignment, to
 * a JobMoment). It then builds an android Bundle of parameters and passes it with an event enum to
 * TrackingManager.event. Every Bundle starts from createBasicAnalyticsBundle, so the screen name
 * is always present, while job IDs, delivery IDs and variation are added only when non-empty or
 * non-null. Job-flow methods first turn route steps into job IDs through the jobsInfo map, and no
 * state is kept between calls.
 */
package com.telvinor.driver.job_list.analytics

import android.os.Bundle
import com.telvinor.driver.commons.analytics.AnalyticsParameter
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.job_list.DeliveryType
import com.telvinor.driver.job_list.ShiftFlowState
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.BottomSheetScreen
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.ComponentAction
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.JobMoment
import com.telvinor.driver.job_list.analytics.DeliveryFlowParameters.JobVariation
import com.telvinor.driver.job_list.obtainJobIds
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.AssignmentType
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.JobDetails
import com.telvinor.driver.remotedatasource.jwtmigration.sse.model.RouteStep

/**
 * Stateless object; each public method sends exactly one event per call.
 */
object DeliveryFlowAnalyticsUtil {
    /**
     * Joins with commas and no spaces, e.g. ["A","B"] becomes "A,B"; an empty element still adds a
     * comma, so ["A",""] becomes "A,".
     */
    private fun concatenateJobIds(jobIds: List<String>): String {
        return jobIds.joinToString(",")
    }

    /**
     * Shared base for every Bundle built here; callers add their own keys on top with apply.
     */
    private fun createBasicAnalyticsBundle(
        screen: BottomSheetScreen,
        jobId: List<String>,
        deliveryId: List<String> = emptyList(),
        jobVariation: JobVariation? = null,
    ): Bundle = Bundle().apply {
        putString(ANALYTICS_PARAM__SCREEN__JOB__NAME, screen.toString())
        // An empty list leaves the key out entirely rather than sending an empty string.
        if (jobId.isNotEmpty()) {
            putString(AnalyticsParameter.JOB_ID.toString(), concatenateJobIds(jobId))
        }
        if (deliveryId.isNotEmpty()) {
            putString(ANALYTICS_PARAM__SCREEN__JOB__DELIVERY_ID, concatenateJobIds(deliveryId))
        }
        // JOB_UNASSIGNED maps to a null variation, so unassigned events carry no variation key.
        jobVariation?.let {
            putString(ANALYTICS_PARAM__SCREEN__JOB__TYPE, it.toString())
        }
    }

    // =========== Tracking Bottom Sheet Screens ===========

    private fun getBottomSheetParameters(
        screen: BottomSheetScreen,
        componentAction: ComponentAction,
        jobId: List<String>,
        jobVariation: JobVariation?,
    ): Bundle {
        return createBasicAnalyticsBundle(screen, jobId, jobVariation = jobVariation).apply {
            // Component type and name are fixed literals, so all bottom sheet events share them
            // and differ only in screen, action, jobs and variation.
            putString(AnalyticsParameter.COMPONENT_TYPE.toString(), "bottomSheet")
            putString(AnalyticsParameter.COMPONENT_NAME.toString(), "delivery flow")
            putString(AnalyticsParameter.COMPONENT_ACTION.toString(), componentAction.toString())
        }
    }

    /**
     * With the defaults the Bundle holds only the screen and component keys, since empty job IDs
     * and JOB_UNASSIGNED add nothing.
     */
    fun trackBottomSheetScreen(
        bottomSheetScreen: BottomSheetScreen,
        jobIds: List<String> = emptyList(),
        deliveryType: DeliveryType = DeliveryType.JOB_UNASSIGNED,
    ) {
        val jobVariation = deliveryType.toJobVariation()
        TrackingManager.event(
            BottomSheetEvent.BOTTOM_SHEET_VIEW,
            this.getBottomSheetParameters(
                bottomSheetScreen,
                ComponentAction.VIEW,
                jobIds,
                jobVariation
            ),
        )
    }

    /**
     * Same Bundle shape as the view event but sent as BOTTOM_SHEET_SELECT with the caller's
     * action, e.g. LETS_GO or FINISH_PICKUP.
     */
    fun trackBottomSheetEngagementEvent(
        bottomSheetScreen: BottomSheetScreen,
        jobIds: List<String>,
        deliveryType: DeliveryType,
        componentAction: ComponentAction,
    ) {
        val jobVariation = deliveryType.toJobVariation()
        TrackingManager.event(
            BottomSheetEvent.BOTTOM_SHEET_SELECT,
            this.getBottomSheetParameters(
                bottomSheetScreen,
                componentAction,
                jobIds,
                jobVariation
            ),
        )
    }

    fun trackBottomSheetStateChange(
        bottomSheetScreen: BottomSheetScreen,
        isExpanded: Boolean,
        jobIds: List<String>,
        deliveryType: DeliveryType,
    ) {
        // Expanded picks the EXPAND event and action, otherwise COLLAPSE, so the event and the
        // action always agree.
        val (event, componentAction) = if (isExpanded) {
            Pair(BottomSheetEvent.BOTTOM_SHEET_EXPAND, ComponentAction.EXPAND)
        } else {
            Pair(BottomSheetEvent.BOTTOM_SHEET_COLLAPSE, ComponentAction.COLLAPSE)
        }
        val jobVariation = deliveryType.toJobVariation()
        TrackingManager.event(
            event,
            this.getBottomSheetParameters(
                bottomSheetScreen,
                componentAction,
                jobIds,
                jobVariation,
            ),
        )
    }

    // ====================== Tracking Call =========================

    fun trackContactEvents(
        contactEvent: ContactEvent,
        bottomSheetScreen: BottomSheetScreen,
        jobIds: List<String>,
        isCallMasked: Boolean,
        deliveryType: DeliveryType,
    ) {
        val jobVariation = deliveryType.toJobVariation()
        // Contact events reuse the basic Bundle without the component keys that bottom sheet
        // events add.
        val parameters = createBasicAnalyticsBundle(bottomSheetScreen, jobIds, jobVariation = jobVariation)
        // The contact type is always "call" here, whatever contactEvent is passed.
        parameters.putString(ANALYTICS_PARAM__SCREEN__JOB__CONTACT_TYPE, ANALYTICS_PARAM__SCREEN__JOB__CALL)
        // Stored as a boolean, unlike the other parameters, which are strings.
        parameters.putBoolean(ANALYTICS_PARAM__SCREEN__JOB__CALL_MASKED, isCallMasked)
        TrackingManager.event(contactEvent, parameters)
    }

    // =========== Tracking Job flow events ===========
    private fun getDeliveryFlowEventParameters(
        bottomSheetScreen: BottomSheetScreen,
        jobMoment: JobMoment?,
        jobIds: List<String>,
        deliveryIds: List<String>,
        jobVariation: JobVariation?,
    ): Bundle = createBasicAnalyticsBundle(bottomSheetScreen, jobIds, deliveryIds, jobVariation).apply {
        // Only the job-assigned path passes a moment; the other callers leave it null, so the key
        // is left out.
        jobMoment?.let { putString(ANALYTICS_PARAM__SCREEN__JOB__MOMENT, jobMoment.toString()) }
        // The variation goes under both job_variation (from the base Bundle) and job_modifier, so
        // both keys hold the same value, e.g. "spp".
        jobVariation?.let { putString(ANALYTICS_PARAM__SCREEN__JOB__MODIFIER, jobVariation.toString()) }
    }

    /**
     * Common sink for the job-flow events; the screen is derived from the shift state instead of
     * being passed in.
     */
    private fun trackJobEvent(
        event: DeliveryFlowEvent,
        shiftFlowState: ShiftFlowState,
        jobIds: List<String>,
        deliveryIds: List<String>,
        deliveryType: DeliveryType,
        jobMoment: JobMoment? = null,
    ) {
        val bottomSheetScreen = shiftFlowState.toBottomSheetScreen()
        val jobVariation = deliveryType.toJobVariation()
        TrackingManager.event(
            event,
            getDeliveryFlowEventParameters(
                bottomSheetScreen,
                jobMoment,
                jobIds,
                deliveryIds,
                jobVariation,
            ),
        )
    }

    /**
     * A tracking ID absent from jobsInfo, or a null result from getJobId, gives an empty string,
     * which callers still add to their lists.
     */
    private fun getJobId(jobsInfo: Map<String, JobDetails>, jobTrakingId: String) = jobsInfo[jobTrakingId]?.getJobId() ?: ""

    /**
     * Pickup steps supply the assigned job IDs and delivery steps the delivery IDs; steps of any
     * other type are skipped, and order and duplicates follow the route.
     */
    fun trackJobAssignedAnalyticsEvent(
        shiftFlowState: ShiftFlowState,
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>,
        previousDeliveryType: DeliveryType,
        currentDeliveryType: DeliveryType,
    ) {
        val assignedJobId = arrayListOf<String>()
        val deliveryIds = arrayListOf<String>()
        routeSteps.forEach { event ->
            if (event.eventType == AssignmentType.PICKUP) {
                assignedJobId.add(getJobId(jobsInfo, event.jobTrackingId))
            } else if (event.eventType == AssignmentType.DELIVERY) {
                deliveryIds.add(getJobId(jobsInfo, event.jobTrackingId))
            }
        }
        // The moment depends on the previous type: coming from JOB_UNASSIGNED gives "initial",
        // anything else gives "additional".
        val jobMoment = previousDeliveryType.toJobMoment()
        trackJobEvent(
            DeliveryFlowEvent.JOB_ASSIGNED_EVENT,
            shiftFlowState,
            assignedJobId,
            deliveryIds,
            currentDeliveryType,
            jobMoment,
        )
    }

    fun trackJobCountDecreaseEvent(
        deliveryFlowEvent: DeliveryFlowEvent,
        shiftFlowState: ShiftFlowState,
        currentDeliveryType: DeliveryType,
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>,
    ) {
        // Delivery IDs come from the remaining delivery steps, not from the removed jobs.
        val deliveryIds =
            routeSteps.filter { it.eventType == AssignmentType.DELIVERY }.map { getJobId(jobsInfo, it.jobTrackingId) }
        val previousJobs = shiftFlowState.obtainJobIds()
        val newJobIds = routeSteps.map { getJobId(jobsInfo, it.jobTrackingId) }.toSet()
        // These are IDs the state held that no route step maps to any more. For example, previous
        // [A,B,B,C] with steps mapping to A and C gives [B], and distinct stops B being reported
        // twice.
        val removedJobIds = previousJobs.filter { it !in newJobIds }.distinct()
        trackJobEvent(
            deliveryFlowEvent,
            shiftFlowState,
            removedJobIds,
            deliveryIds,
            currentDeliveryType,
        )
    }

    /**
     * The caller chooses the event. Every step's job ID goes into the jobs list, and only delivery
     * steps' IDs go into the delivery list.
     */
    fun trackJobFetchedEvent(
        deliveryFlowEvent: DeliveryFlowEvent,
        shiftFlowState: ShiftFlowState,
        currentDeliveryType: DeliveryType,
        routeSteps: List<RouteStep>,
        jobsInfo: Map<String, JobDetails>,
    ) {
        // Hash sets drop duplicate IDs, and the reported order is the set's iteration order, not
        // route order.
        val assignedJobIds = HashSet<String>()
        val fetchedDeliveries = HashSet<String>()
        // Delivery steps fill assignedJobIds; every other type, pickup included, fills
        // fetchedDeliveries.
        routeSteps.forEach { event ->
            if (event.eventType == AssignmentType.DELIVERY) {
                assignedJobIds.add(getJobId(jobsInfo, event.jobTrackingId))
            } else {
                fetchedDeliveries.add(getJobId(jobsInfo, event.jobTrackingId))
            }
        }
        // Example: steps pickup X, delivery X and delivery Y give job IDs {X,Y} and delivery IDs
        // {X,Y}; a pickup-only Z would appear only in the first list.
        trackJobEvent(
            deliveryFlowEvent,
            shiftFlowState,
            (assignedJobIds + fetchedDeliveries).toList(),
            assignedJobIds.toList(),
            currentDeliveryType,
        )
    }
}
