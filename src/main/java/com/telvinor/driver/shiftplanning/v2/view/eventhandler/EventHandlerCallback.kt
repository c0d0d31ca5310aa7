/*
 * Defines the results the event handlers report back to the screen: availability outcomes,
 * acceptance of an open shift and loaded plannings. HandlersChainBuilder gives one implementation
 * to all three handlers.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler

import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer

interface EventHandlerCallback {
    fun onSuggestedAvailabilityFailed(availability: Availability)
    fun onHandleAvailabilityDeleted()
    fun onHandleAvailabilityResults(
        availabilities: List<Availability>,
        openShiftSelected: Boolean
    )

    fun onOpenShiftAccepted()
    fun onPlanningsLoaded(containers: ShiftPlanningDataContainer)
}
