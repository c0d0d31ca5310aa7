/*
 * Holds header data: a left title, a right title, body text and an icon.
 */
package com.telvinor.driver.upcomingshift.ui.model

data class UpcomingShiftHeaderUI(
    val titleLeft: String,
    val titleRight: String,
    val text: String,
    val icon: UpcomingShiftHeaderIcon
)
