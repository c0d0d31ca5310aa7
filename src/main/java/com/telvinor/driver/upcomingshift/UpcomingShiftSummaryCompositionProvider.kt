/*
 * Supplies the composable that draws the upcoming-shift summary. The caller passes in a modifier,
 * the click and navigation callbacks, a badge flag and a calendar callback.
 */
package com.telvinor.driver.upcomingshift

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun interface UpcomingShiftSummaryCompositionProvider {
    fun upcomingShiftComposition(): @Composable (
        modifier: Modifier,
        onViewPolicyClick: () -> Unit,
        navigateToShiftEdit: () -> Unit,
        navigateToCall: () -> Unit,
        onSupportClick: (lat: Double, lon: Double) -> Unit,
        showPiBadge: Boolean,
        addToCalendar: () -> Unit
    ) -> Unit
}
