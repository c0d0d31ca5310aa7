/*
 * Sealed set of one-off availability events: deletion notice, loaded results, a failed suggested
 * add, progress toggling and error text; every subclass is also a ShiftPlanningLiveEvent.
 */
package com.telvinor.driver.shiftplanning.v2.controllers.events

import com.telvinor.driver.commons.api.availability.model.Availability

sealed class AvailabilitiesControllerEvent : ShiftPlanningLiveEvent {
    object NotifyAvailabilityDeleted : AvailabilitiesControllerEvent()
    data class HandleAvailabilityResults(val availabilities: List<Availability>, val isSuggestion:Boolean) :
        AvailabilitiesControllerEvent()

    data class OnAddSuggestedAvailabilityFailed(val suggestion: Availability) : AvailabilitiesControllerEvent()
    data class UpdateProgressView(val show: Boolean) : AvailabilitiesControllerEvent()
    /**
     * The message is nullable, so receivers must handle a missing text.
     */
    data class ShowErrorMessage(val message: String?) : AvailabilitiesControllerEvent()
}
