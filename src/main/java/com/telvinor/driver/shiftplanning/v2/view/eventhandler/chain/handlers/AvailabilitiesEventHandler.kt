/*
 * Routes availability events from the handler chain to the registered EventHandlerCallback,
 * turning each supported event into the matching callback method with the event's payload. The
 * view argument is not used here; only the callback receives the data.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers

import javax.inject.Inject

import android.view.View
import com.telvinor.driver.commons.api.availability.model.Availability
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent

open class AvailabilitiesEventHandler @Inject constructor() : BaseEventHandler() {
    /**
     * Claims every AvailabilitiesControllerEvent, so a subtype without a branch below falls into
     * the empty else and is never passed to a successor.
     */
    override fun canHandle(event: ShiftPlanningLiveEvent) = event is AvailabilitiesControllerEvent

    override fun handleInternally(view: View, event: ShiftPlanningLiveEvent) {
        when (event) {
            is AvailabilitiesControllerEvent.HandleAvailabilityResults -> handleAvailabilityResults(event.availabilities, event.isSuggestion)
            is AvailabilitiesControllerEvent.OnAddSuggestedAvailabilityFailed -> handleOnSuggestedAvailabilityFailed(event.suggestion)
            is AvailabilitiesControllerEvent.NotifyAvailabilityDeleted -> handleAvailabilityDeleted()
            else -> {}
        }
    }

    private fun handleAvailabilityResults(availabilities: List<Availability>, isSuggestion: Boolean) {
        // With no callback assigned, the results are dropped without any error.
        eventHandlerCallback?.onHandleAvailabilityResults(availabilities, isSuggestion)
    }

    private fun handleOnSuggestedAvailabilityFailed(suggestion: Availability) {
        eventHandlerCallback?.onSuggestedAvailabilityFailed(suggestion)
    }

    private fun handleAvailabilityDeleted() {
        eventHandlerCallback?.onHandleAvailabilityDeleted()
    }
}
