/*
 * Preformatted strings for a shift's title, total duration and slot, plus a drawable id for the
 * slot icon.
 */
package com.telvinor.driver.upcomingshift.ui.model

import androidx.annotation.DrawableRes

data class UpcomingShiftSummaryUIModel(
    val title: String,
    val totalShiftDuration: String,
    val shiftSlot: String,
    @DrawableRes
    val slotIcon: Int
)
