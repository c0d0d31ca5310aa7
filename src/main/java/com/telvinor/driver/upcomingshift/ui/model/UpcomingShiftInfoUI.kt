/*
 * Holds display-ready shift details; deviationTag and startingZone are optional.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class UpcomingShiftInfoUI(
    val duration: String,
    val status: ShiftStateUIModel,
    val deviationTag: Tag?,
    val tags: List<Tag>,
    val startingZone: StartingZoneUI?
)
