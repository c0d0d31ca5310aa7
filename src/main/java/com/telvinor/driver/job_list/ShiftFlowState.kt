/*
 * Models each phase of a driver's shift as a sealed hierarchy, where each subclass carries the
 * data for that phase: order cards while driving to pickup or delivery, and an itinerary for an
 * offered or assigned job. Every instance draws a random UUID id when it is built, and data class
 * equality ignores that id.
 */
package com.telvinor.driver.job_list

import com.telvinor.driver.job_list.ui.uimodel.OrderDetailsUiModel
import com.telvinor.driver.job_list.ui.uimodel.RouteItineraryUiModel
import java.util.UUID

/**
 * States that can exist in a driver’s delivery journey.
 */
sealed class ShiftFlowState(val id: String = UUID.randomUUID().toString()) {

    /**
     * As a singleton object it is built once, so its id stays the same for the whole process.
     */
    data object WaitingForJobAssignment : ShiftFlowState()

    data class DriveToPickup(
        val uiModels: List<OrderDetailsUiModel>,
        val deliveryType: DeliveryType,
        val shouldDisplayEtaInCardHeader: Boolean
    ) : ShiftFlowState()

    data class DriveToDelivery(
        val uiModels: List<OrderDetailsUiModel>,
        val deliveryType: DeliveryType,
        val shouldDisplayEtaInCardHeader: Boolean
    ) : ShiftFlowState()

    /**
     * offerId and offerVersion together form the key that getJobOfferKeyOrNull returns.
     */
    data class NewJobOffered(
        val routeItineraryUiModel: RouteItineraryUiModel,
        val offerId: String,
        val offerVersion: Int
    ) : ShiftFlowState()

    data class NewJobAssigned(
        val routeItineraryUiModel: RouteItineraryUiModel
    ) : ShiftFlowState()
}
