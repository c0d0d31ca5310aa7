/*
 * Chooses the landing content from the view model's working-status flow, after applying the
 * status-bar configuration. A NOT_WORKING status shows the start-shift screen, IS_WORKING shows
 * the shift flow, and any other status draws nothing and sends no tracking. Each branch reports
 * its screen view once each time it is entered.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.telvinor.driver.commons.WorkingStatus
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.job_list.MapScreenViewModel
import com.telvinor.driver.job_list.analytics.DeliveryFlowScreen
import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider

@Composable
fun JobListLandingScreen(
    viewModel: MapScreenViewModel,
    upcomingShiftSummaryCompositionProvider: UpcomingShiftSummaryCompositionProvider,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    StatusBarConfiguration()

    // Collecting the flow as state recomposes this function on every new status, so the when below
    // picks the branch again.
    val isWorkingState by viewModel.isWorkingState().collectAsState()
    when (isWorkingState) {
        WorkingStatus.NOT_WORKING -> {
            // Both shouldDisplay values are plain calls, so they are read again on each
            // recomposition rather than collected.
            StartYourShiftScreen(
                showUpcomingShiftSummary = viewModel.shouldDisplayUpcomingShiftSummary(),
                showLiveSupportEntryPoint = viewModel.shouldDisplayLiveSupportEntryPoint(),
                upcomingShiftSummaryCompositionProvider = upcomingShiftSummaryCompositionProvider,
                onOpenMenuClick = onOpenMenuClick,
                onOpenChatClick = onOpenChatClick,
                modifier = modifier
            )
            // Keyed on Unit, this runs once per entry into the branch. Recompositions do not send
            // it again, but leaving the branch and coming back does.
            LaunchedEffect(Unit) {
                TrackingManager.screen(DeliveryFlowScreen.START_SHIFT)
            }
        }

        WorkingStatus.IS_WORKING -> {
            ShiftFlow(
                viewModel = viewModel,
                onOpenMenuClick = onOpenMenuClick,
                onOpenChatClick = onOpenChatClick,
                modifier = modifier,
            )
            LaunchedEffect(Unit) {
                TrackingManager.screen(DeliveryFlowScreen.MAP_OVERVIEW)
            }
        }

        else -> Unit
    }
}
