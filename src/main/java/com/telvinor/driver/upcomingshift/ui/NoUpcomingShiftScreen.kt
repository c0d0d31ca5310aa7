/*
 * Draws the empty state for a driver with no upcoming shift, and a frame that hosts any shift view
 * the caller supplies. The empty state logs an analytics event on its button, then leaves
 * navigation to the caller. The container puts a fixed illustration, fed the refresh flag, above a
 * rounded panel holding the passed-in content.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.localization.R
import com.telvinor.driver.upcomingshift.R.drawable
import com.telvinor.driver.upcomingshift.ui.components.UpcomingShiftImageContainerUIComponent

import app.theme.JetTheme

import pie.components.Button2
import pie.components.ButtonSize
import pie.components.ButtonVariant

/**
 * The caller owns navigation, and the 20 dp top padding is added to whatever the given modifier
 * already carries.
 */
@Composable
internal fun NoUpcomingShiftScreen(
    goToShiftPlanning: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each text has its own 16 dp side padding so centred lines wrap inside the screen edges.
        Text(
            text = stringResource(R.string.no_upcoming_shift_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.headline.copy(textAlign = TextAlign.Center),
        )
        Text(
            text = stringResource(R.string.no_upcoming_shift_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body.copy(textAlign = TextAlign.Center),
        )

        // The 32 dp top padding adds to the column's 8 dp spacing, setting the button further from
        // the text.
        Button2(
            label = stringResource(R.string.no_upcoming_shift_navigate_to_shift_planning_btn_text),
            variant = ButtonVariant.Primary,
            buttonSize = ButtonSize.Large,
            modifier = Modifier.padding(top = 32.dp),
            onClick = {
                UpcomingShiftAnalyticsTracker.trackComponentEvent()
                goToShiftPlanning()
            },
        )
    }
}

@Composable
internal fun UpcomingShiftContainer(
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    upcomingShiftViewToDisplay: @Composable () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(JetTheme.colors.surface),
    ) {
        // Only isRefreshing varies here, and it is passed straight through to the image component.
        UpcomingShiftImageContainerUIComponent(
            illustrationId = drawable.courier_using_app,
            isRefreshing = isRefreshing,
        )

        // Top-only rounded corners in the background colour over the surface-coloured column make
        // the content read as a sheet beneath the image.
        Box(
            modifier =
                modifier
                    .fillMaxWidth()
                    .background(
                        color = JetTheme.colors.background,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    ),
        ) {
            upcomingShiftViewToDisplay()
        }
    }
}
