/*
 * Bundles an illustration drawable id, the shift summary and the list of phase rows into one
 * screen model.
 */
package com.telvinor.driver.upcomingshift.ui.model

import androidx.annotation.DrawableRes

data class UpcomingShiftUIModel(
    @DrawableRes
    val imageIllustrationId: Int,
    val shiftSummary: UpcomingShiftSummaryUIModel,
    val shiftPhases: List<ShiftPhaseUIModel>
)
