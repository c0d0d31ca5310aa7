/*
 * Handles shift planning controller events: it logs each event, forwards loaded plannings and
 * open-shift acceptance to eventHandlerCallback, and shows or hides the working hours banner by
 * writing the UI model into views found under the passed view. Accepting an open shift also shows
 * a toast and records an analytics event.
 */
package com.telvinor.driver.shiftplanning.v2.view.eventhandler.chain.handlers

import javax.inject.Inject

import android.view.View
import android.widget.TextView
import com.telvinor.driver.commons.analytics.UpcomingShiftEvent
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.api.plannings.model.ShiftPlanningDataContainer
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.util.showToast
import com.telvinor.driver.localization.R as LocalizationR
import com.telvinor.driver.shiftplanning.R
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningControllerEvent
import com.telvinor.driver.shiftplanning.v2.controllers.events.ShiftPlanningLiveEvent
import com.telvinor.driver.shiftplanning.v2.model.WorkingHoursBannerUiModel

open class ShiftPlanningControllerEventHandler @Inject constructor() : BaseEventHandler() {
    override fun canHandle(event: ShiftPlanningLiveEvent) = event is ShiftPlanningControllerEvent

    override fun handleInternally(view: View, event: ShiftPlanningLiveEvent) {
        // Logs the concrete event class name, for example PlanningsLoaded, under the ACTION tag
        // before dispatching.
        ScooberLog.d("ShiftPlanning", "User", ACTION, "Handling ${event::class.java.simpleName} event")
        when (event) {
            is ShiftPlanningControllerEvent.PlanningsLoaded -> handlePlanningsLoaded(event.data)
            is ShiftPlanningControllerEvent.OpenShiftAccepted -> onOpenShiftAccepted(view)
            is ShiftPlanningControllerEvent.ShowWorkingHoursBanner -> showWorkingHoursBanner(view, event.uiModel)
            is ShiftPlanningControllerEvent.HideWorkingHoursBanner -> hideWorkingHoursBanner(view)
            else -> {}
        }
    }

    private fun handlePlanningsLoaded(data: ShiftPlanningDataContainer) {
        eventHandlerCallback?.onPlanningsLoaded(data)
    }

    private fun onOpenShiftAccepted(view: View) {
        // The toast and the callback run before the analytics event is tracked.
        handleOpenShiftAccepted(view)
        trackEvent()
    }

    private fun handleOpenShiftAccepted(view: View) {
        // The toast is shown even when no callback is registered.
        view.showToast(LocalizationR.string.shift_accepted_success)
        eventHandlerCallback?.onOpenShiftAccepted()
    }

    private fun showWorkingHoursBanner(view: View, uiModel: WorkingHoursBannerUiModel) {
        // Each banner view is optional; a missing id skips only that part of the update.
        view.findViewById<View>(R.id.banner_layout)?.let {
            it.visibility = View.VISIBLE
            it.setBackgroundColor(uiModel.bannerBackgroundColor)
        }

        // Passing 0 as a drawable resource clears the left icon, so turning showInfoIcon off also
        // removes an icon left over from an earlier banner.
        val infoIcon = if (uiModel.showInfoIcon) R.drawable.ic_info else 0

        view.findViewById<TextView>(R.id.weekly_availabilities)?.let { weeklyAvailabilitiesTextView ->
            weeklyAvailabilitiesTextView.visibility = View.VISIBLE
            // A null typeface keeps the default font and applies only the style from the UI model.
            weeklyAvailabilitiesTextView.setTypeface(null, uiModel.weeklyAvailabilitiesTextStyle)
            weeklyAvailabilitiesTextView.text = uiModel.weeklyAvailabilitiesText
            weeklyAvailabilitiesTextView.setCompoundDrawablesWithIntrinsicBounds(infoIcon, 0, 0, 0)
        }

        view.findViewById<TextView>(R.id.weekly_availability_hours)?.let { weeklyAvailabilityHoursTextView ->
            if (uiModel.weeklyAvailabilityHoursText == null) {
                weeklyAvailabilityHoursTextView.visibility = View.GONE
            }
            else {
                weeklyAvailabilityHoursTextView.visibility = View.VISIBLE
                weeklyAvailabilityHoursTextView.text = uiModel.weeklyAvailabilityHoursText
            }
        }
    }

    private fun hideWorkingHoursBanner(view: View) {
        // Only the banner container is hidden; the child text views keep their state until the
        // next show call resets them.
        view.findViewById<View>(R.id.banner_layout)?.let {
            it.visibility = View.GONE
        }
    }

    private fun trackEvent() {
        // Fired only after an accepted open shift, with a fixed component action label.
        UpcomingShiftAnalyticsTracker.trackEvent(
            upcomingShiftEvent = UpcomingShiftEvent.SHIFT_PLANNING_ADD,
            componentAction = "open shift added",
        )
    }

    private companion object {
        private const val ACTION = "EventHandler"
    }
}
