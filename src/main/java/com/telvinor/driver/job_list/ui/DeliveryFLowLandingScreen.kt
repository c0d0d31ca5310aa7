/*
 * Picks the landing screen by observing the view model's landing state in a lifecycle-aware way: a
 * pre-shift start screen, the live shift flow or a paused screen. The pre-shift screen gets an
 * upcoming-shift flag derived from the state. The shift-flow branch also reports a map-overview
 * screen view to tracking. States that match none of the three branches render nothing beyond the
 * status bar configuration.
 */
package com.telvinor.driver.job_list.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.job_list.MapScreenViewModel
import com.telvinor.driver.job_list.analytics.DeliveryFlowScreen
import com.telvinor.driver.upcomingshift.UpcomingShiftSummaryCompositionProvider

@Composable
fun DeliveryFlowLandingScreen(
    viewModel: MapScreenViewModel,
    upcomingShiftSummaryCompositionProvider: UpcomingShiftSummaryCompositionProvider,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    goToShiftPlanning: () -> Unit,
    openExternalNavigation: (Double, Double) -> Unit,
    requestLocationPermissions: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Status bar setup runs on every composition, whichever branch follows.
    StatusBarConfiguration()

    val uiState by viewModel.landingScreenState.collectAsStateWithLifecycle()
    // The value is copied into a local val so the is-checks below can smart-cast it, because a
    // delegated property cannot be smart-cast.
    val state = uiState
    if (state is LandingScreenUiState.PreShiftFlow) {
        // The flag is true only for UPCOMING_SHIFT, and any other pre-shift state shows the start
        // screen without the next shift.
        val showNextShift = state.preShiftState == PreShiftState.UPCOMING_SHIFT
        val shouldDisplayLiveSupportEntryPoint = viewModel.shouldDisplayLiveSupportEntryPoint()

        StartYourShiftScreen(
            showNextShift,
            shouldDisplayLiveSupportEntryPoint,
            upcomingShiftSummaryCompositionProvider,
            onOpenMenuClick,
            onOpenChatClick,
            goToShiftPlanning,
            openExternalNavigation,
            requestLocationPermissions,
            modifier
        )
    } else if (state is LandingScreenUiState.ShiftFlow) {
        ShiftFlow(
            viewModel = viewModel,
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
            modifier = modifier
        )
        // Runs once each time this branch enters the composition, not on every recomposition.
        LaunchedEffect(Unit) {
            TrackingManager.screen(DeliveryFlowScreen.MAP_OVERVIEW)
        }
    } else if (state is LandingScreenUiState.ShiftPaused) {
        ShiftPausedScreen(
            showLiveSupportFloatingButton = viewModel.shouldDisplayLiveSupportEntryPoint(),
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
            modifier = modifier
        )
    }
}
