/*
 * Defines the closed set of shift overview events, whose only member requests a refresh.
 */
package com.telvinor.driver.upcomingshift

sealed interface ShiftOverviewEvent {
    object RefreshUpcomingShift : ShiftOverviewEvent
}
