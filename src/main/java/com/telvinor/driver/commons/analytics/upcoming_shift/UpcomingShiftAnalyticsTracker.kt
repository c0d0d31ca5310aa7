/*
 * Builds upcoming-shift analytics events as a Bundle of component type, action and name, and hands
 * them to TrackingManager. trackEvent is the single builder; the other two methods preset the
 * event and the component fields, and the string constants supply the values that callers pass.
 */
package com.telvinor.driver.commons.analytics.upcoming_shift

import android.os.Bundle

import com.telvinor.driver.commons.analytics.AnalyticsParameter
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.analytics.UpcomingShiftEvent

object UpcomingShiftAnalyticsTracker
{
    // Default component type for trackEvent; because it is private, callers can change it only by
    // passing componentType.
    private const val SHIFT_PLANNING = "shift planning"
    const val NO_COMPONENT_NAME = ""
    const val REFRESH = "refresh"
    const val GO_TO_SHIFT_PLANNING = "go to shift planning"
    const val SHIFT_STATUS = "shiftStatus"
    const val OPEN_IN_GOOGLE_MAPS = "Open in Google Maps"
    const val NAVIGATE = "Navigate"
    const val STARTING_LOCATION = "starting location"
    const val PUNCH_CLOCK = "punch clock"
    const val STATUS = "status"

    /**
     * For tracking click event on any component on UpcomingShiftPage
     */
    fun trackComponentEvent(refresh: Boolean = false)
    {
        // For example, refresh = true sends COMPONENT_SELECT with type shift planning, name punch
        // clock and action refresh; refresh = false sends action go to shift planning instead.
        trackEvent(upcomingShiftEvent = UpcomingShiftEvent.COMPONENT_SELECT,
            componentName = PUNCH_CLOCK,
            componentAction = if (refresh) REFRESH else GO_TO_SHIFT_PLANNING)
    }

    /**
     * For tracking event either component click event or action performed event, using the params.
     */
    fun trackEvent(upcomingShiftEvent: UpcomingShiftEvent,
        componentType: String = SHIFT_PLANNING,
        componentName: String = NO_COMPONENT_NAME,
        componentAction: String)
    {
        val upcomingShiftAnalyticsParam = Bundle().apply {
            putString(AnalyticsParameter.COMPONENT_TYPE.toString(), componentType)
            putString(AnalyticsParameter.COMPONENT_ACTION.toString(), componentAction)
            putString(AnalyticsParameter.COMPONENT_NAME.toString(), componentName)
        }
        // Delivery depends on TrackingManager having been initialised; otherwise the event is
        // dropped.
        TrackingManager.event(event = upcomingShiftEvent, parameters = upcomingShiftAnalyticsParam)
    }

    /**
     * For tracking event when user starts navigation to perform punch clock, or outside map button click.
     */
    fun trackNavigationEvent(componentAction: String)
    {
        // The type is starting location instead of the default; the caller chooses the action,
        // such as NAVIGATE.
        trackEvent(upcomingShiftEvent = UpcomingShiftEvent.COMPONENT_SELECT,
            componentType = STARTING_LOCATION,
            componentName = PUNCH_CLOCK,
            componentAction = componentAction)
    }


    // Further action values available to callers of trackEvent.
    const val CLOCK_ON = "clock on"
    const val CLOCK_OFF = "clock off"
    const val OPEN_SHIFT_ADDED = "open shift added"
    const val AVAILABILITY_ADDED = "availability added"
}
