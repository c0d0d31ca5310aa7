/*
 * Bundles what the upcoming-shift screen renders; ctaButton is optional and
 * shouldDisplayClockOnButton defaults to false.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class UpcomingShiftUI(
    val header: UpcomingShiftHeaderUI,
    val groups: List<UpcomingShiftGroupUI>,
    val ctaButton: CtaButtonUI?,
    val date: String,
    val state: UpcomingShiftState,
    val shouldDisplayClockOnButton: Boolean = false
)
