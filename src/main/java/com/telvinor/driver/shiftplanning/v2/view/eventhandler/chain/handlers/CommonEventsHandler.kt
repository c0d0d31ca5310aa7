/*
 * Handles the error and progress events from both controllers, showing the error text as a
 * snackbar on the given view and toggling the shift planning progress bar. Because the chain stops
 * at the first match, this handler sees these events only if no earlier handler in the chain
 * claims them.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers

import javax.inject.Inject

import android.view.View
import com.telvinor.driver.commons.util.ViewUtil.setVisibility
import com.telvinor.driver.commons.util.showSnackBar
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.v2.controllers.events.AvailabilitiesControllerEvent
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningControllerEvent
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent

open class CommonEventsHandler @Inject constructor() : BaseEventHandler() {
    /**
     * Accepts both the availabilities and shift planning variants of each event, which carry the
     * same fields and share the helpers below.
     */
    override fun canHandle(event: ShiftPlanningLiveEvent) = event is AvailabilitiesControllerEvent.ShowErrorMessage
            || event is ShiftPlanningControllerEvent.ShowErrorMessage
            || event is AvailabilitiesControllerEvent.UpdateProgressView
            || event is ShiftPlanningControllerEvent.UpdateProgressView

    override fun handleInternally(view: View, event: ShiftPlanningLiveEvent) {
        when (event) {
            is AvailabilitiesControllerEvent.ShowErrorMessage -> showError(view, event.message)
            is ShiftPlanningControllerEvent.ShowErrorMessage -> showError(view, event.message)
            is AvailabilitiesControllerEvent.UpdateProgressView -> updateProgressView(view, event.show)
            is ShiftPlanningControllerEvent.UpdateProgressView -> updateProgressView(view, event.show)
            else -> {}
        }
    }

    private fun showError(view: View, msg: String?) {
        // A null message shows nothing.
        if (msg != null) {
            view.showSnackBar(msg)
        }
    }

    private fun updateProgressView(view: View, show: Boolean) {
        // The progress bar is looked up under the passed view; if it is not in that hierarchy, the
        // update is skipped.
        view.findViewById<View>(R.id.shiftPlanningProgressBar)?.let { setVisibility(it, show) }
    }
}
