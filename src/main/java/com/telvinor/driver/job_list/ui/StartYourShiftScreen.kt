/*
 * Shows the screen before a shift starts and picks one of two layouts in a full-screen Box. When
 * the upcoming-shift flag is set, the whole area is handed to a composable from the summary
 * provider, which gets the navigation, permission and chat callbacks. Otherwise it shows a tagged
 * empty state, the floating menu and chat buttons, and logs a screen-view event to
 * TrackingManager.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.util.ImageSize
import com.telvinor.driver.commons.util.compose.FloatingMenuButtons
import com.telvinor.driver.job_list.analytics.DeliveryFlowScreen
import com.telvinor.driver.job_list.empty_state.StartYourShiftEmptyState
import com.telvinor.driver.localization.R
import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider
import app.theme.JetTheme

@Composable
fun StartYourShiftScreen(
    showUpcomingShiftDetailScreen: Boolean,
    showLiveSupportFloatingButton: Boolean,
    upcomingShiftSummaryCompositionProvider: UpcomingShiftSummaryCompositionProvider,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    goToShiftPlanning: () -> Unit,
    openExternalNavigation: (latitude: Double, longitude: Double) -> Unit,
    requestLocationPermissions: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(JetTheme.colors.background),
    ) {
        // The check runs on every recomposition, so switching the flag swaps the whole content.
        // The empty state, the screen-view event and these floating buttons belong only to the
        // else branch.
        if (showUpcomingShiftDetailScreen) {
            // upcomingShiftComposition() returns a composable function type, which is invoked at
            // once. The arguments are positional, so their order must match that function's
            // parameter order. It receives the caller's modifier, the same one already applied to
            // the Box.
            upcomingShiftSummaryCompositionProvider.upcomingShiftComposition()(
                modifier,
                goToShiftPlanning,
                onOpenMenuClick,
                onOpenChatClick,
                openExternalNavigation,
                showLiveSupportFloatingButton,
                requestLocationPermissions,
            )
        } else {
            // Resolved during composition so the test tag matches the string resource for the
            // current locale. It is captured by the semantics lambda below.
            val testTagStartYourShift = stringResource(id = R.string.semantics_start_your_shift_screen)

            StartYourShiftEmptyState(
                primaryTextResId = R.string.jl_empty_state_starting_shift_primary_text,
                secondaryTextResId = R.string.jl_empty_state_starting_shift_secondary_text,
                imageSize = ImageSize.setTo(186.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 32.dp)
                    .semantics {
                        testTag = testTagStartYourShift
                    },
            )
            FloatingMenuButtons(
                showChatButton = showLiveSupportFloatingButton,
                onOpenMenuClick = onOpenMenuClick,
                onOpenChatClick = onOpenChatClick,
            )
            // Runs once each time this branch enters the composition, not on every recomposition.
            LaunchedEffect(Unit) {
                // The event is sent only when the empty-state branch is shown, never while the
                // upcoming-shift composition is displayed.
                TrackingManager.screen(DeliveryFlowScreen.START_SHIFT)
            }
        }
    }
}
