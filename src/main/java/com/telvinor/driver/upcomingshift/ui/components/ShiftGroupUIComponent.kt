/*
 * Lays out every section of an UpcomingShiftGroupUI as a full-width padded row in a vertical
 * Column. Each row also gets the colours of the timeline connectors above and below it. For each
 * index the previous and next sections are looked up with getOrNull, so the first row sees null
 * above it and the last row sees null below it. The two private helpers turn each neighbour pair
 * into a colour: transparent at the ends of the group, completed when both joined sections are
 * completed, and default otherwise.
 */
package com.telvinor.driver.upcomingshift.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftGroupUI
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftInfoUI
import com.telvinor.driver.upcomingshift.ui.model.isCompleted
import app.theme.JetTheme

@Composable
internal fun ShiftPhaseGroupUI(
    upcomingShiftGroupUI: UpcomingShiftGroupUI,
    openExternalNavigation: (x: Double, longitude: Double) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        upcomingShiftGroupUI.upcomingShiftSections.forEachIndexed { index, timelinePreviousStage ->
            val previousTimelineSection =
                upcomingShiftGroupUI.upcomingShiftSections.getOrNull(index - 1)
            val nextTimelineSection = upcomingShiftGroupUI.upcomingShiftSections.getOrNull(index + 1)
            val upperTimelineColor = getUpperTimelineColor(previousTimelineSection, timelinePreviousStage)
            val lowerTimelineColor = getLowerTimelineColor(timelinePreviousStage, nextTimelineSection)
            // Example with three sections: index 0 gets a transparent upper line and hasNextShift
            // true. Index 2 gets a transparent lower line and hasNextShift false.
            ShiftPhaseUIComponent(
                upcomingShiftInfoUI = timelinePreviousStage,
                lowerTimelineColor = lowerTimelineColor,
                upperTimelineColor = upperTimelineColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                openExternalNavigation = openExternalNavigation,
                hasNextShift = nextTimelineSection != null
            )
        }
    }
}

/**
 * Colours the segment joining a row to the next one. Row i's lower segment and row i+1's upper
 * segment check the same pair, so both halves of the connector always match.
 */
@Composable
private fun getLowerTimelineColor(
    previousUpcomingShiftInfoUI: UpcomingShiftInfoUI,
    nextUpcomingShiftInfoUI: UpcomingShiftInfoUI?
) = when {
    nextUpcomingShiftInfoUI == null -> {
        Color.Transparent
    }

    // The segment counts as completed only if both ends are completed. A completed row followed by
    // an unfinished one gets the default colour.
    previousUpcomingShiftInfoUI.isCompleted && nextUpcomingShiftInfoUI.isCompleted -> {
        JetTheme.colors.timelineCompleted
    }

    else -> {
        JetTheme.colors.timelineDefault
    }
}

/**
 * Mirrors getLowerTimelineColor with the roles swapped. A null previous section means the row is
 * first, so nothing is drawn above it.
 */
@Composable
private fun getUpperTimelineColor(
    previousUpcomingShiftInfoUI: UpcomingShiftInfoUI?,
    upcomingShiftInfoUI: UpcomingShiftInfoUI
) = when {
    previousUpcomingShiftInfoUI == null -> {
        Color.Transparent
    }

    upcomingShiftInfoUI.isCompleted && previousUpcomingShiftInfoUI.isCompleted -> {
        JetTheme.colors.timelineCompleted
    }

    else -> {
        JetTheme.colors.timelineDefault
    }
}
