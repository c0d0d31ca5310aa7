/*
 * Shows the details of the driver's upcoming shift. A Hilt view model supplies a state flow, which
 * is collected only while the lifecycle is active. Lifecycle callbacks tell the view model to load
 * and reload. Content picks a view for the kind of state, then overlays the floating menu buttons,
 * a refresh button that is hidden during a refresh, and an error view whenever the state carries
 * an error. All navigation, chat and permission actions are callbacks from the caller, passed
 * straight down.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvinor.driver.commons.util.compose.FloatingMenuButton
import com.telvinor.driver.commons.util.compose.FloatingMenuButtons
import com.telvinor.driver.localization.R
import com.telvinor.driver.upcomingshift.R as UpcomingShiftR
import com.telvinor.driver.upcomingshift.ui.lifecycle.UpcomingShiftLifecycleCallbacks
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI
import com.telvinor.driver.upcomingshift.ui.state.UpcomingShiftDetailsFlowState
import app.theme.JetTheme
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * The public entry point gets its view model here, so callers only pass callbacks and the
 * floating-chat flag.
 */
@Composable
fun UpcomingShiftDetailsScreen(
    modifier: Modifier = Modifier,
    goToShiftPlanning: () -> Unit,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    openExternalNavigation: (Double, Double) -> Unit,
    showLiveSupportFloatingButton: Boolean,
    requestLocationPermissions: () -> Unit
) {
    val viewModel: UpcomingShiftDetailsViewModel = hiltViewModel()

    // By default this collects only while the lifecycle is at least STARTED, so state changes that
    // arrive in the background are picked up on return.
    val state by viewModel.upcomingShiftStateFlow.collectAsStateWithLifecycle()
    val isRefreshing = state.refreshing
    // The first fetch runs on the onCreate callback and a refresh on onResume, so each resume
    // reloads the shift details.
    UpcomingShiftLifecycleCallbacks(
        onCreate = { viewModel.fetchUpcomingShiftDetails() },
        onResume = { viewModel.refreshUpcomingShiftDetails() }
    )

    // Content must sit inside JetTheme so that JetTheme.colors is available to it.
    JetTheme(false) {
        Content(
            modifier = modifier,
            state = state,
            isRefreshing = isRefreshing,
            onRefreshButtonClick = viewModel::refreshUpcomingShiftDetails,
            goToShiftPlanning = goToShiftPlanning,
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
            onClockOn = viewModel::onClockOnButtonClicked,
            openExternalNavigation = openExternalNavigation,
            showLiveSupportFloatingButton = showLiveSupportFloatingButton,
            requestLocationPermissions = requestLocationPermissions,
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    state: UpcomingShiftDetailsFlowState,
    isRefreshing: Boolean,
    onRefreshButtonClick: () -> Unit,
    goToShiftPlanning: () -> Unit,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    onClockOn: () -> Unit,
    openExternalNavigation: (Double, Double) -> Unit,
    showLiveSupportFloatingButton: Boolean,
    requestLocationPermissions: () -> Unit
) {
    // Box children draw in order, so the state view is at the bottom, then the menu buttons, the
    // refresh button, and finally any error view on top.
    Box(
        Modifier.fillMaxSize().background(JetTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the no-shift and shift states get UpcomingShiftContainer with the refresh flag.
        // Initialization has its own screen, and any other state draws nothing beneath the
        // overlays.
        when (state) {
            is UpcomingShiftDetailsFlowState.InitializationState -> UpcomingShiftInitializingScreen(isRefreshing = isRefreshing)
            is UpcomingShiftDetailsFlowState.NoUpcomingShiftState -> UpcomingShiftContainer(isRefreshing, modifier.fillMaxHeight()) {
                NoUpcomingShiftScreen(goToShiftPlanning, modifier.fillMaxHeight())
            }
            is UpcomingShiftDetailsFlowState.UpcomingShiftState -> UpcomingShiftContainer(isRefreshing, modifier.fillMaxHeight()) {
                // The caller's modifier goes to both the container and the shift view, so any size
                // or padding it carries applies at both levels.
                UpcomingShiftView(state.upcomingShift, openExternalNavigation, modifier, onClockOn, requestLocationPermissions)
            }
            else -> {}
        }
        FloatingMenuButtons(
            showChatButton = showLiveSupportFloatingButton,
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick
        )
        // Hiding the button while refreshing stops further refresh taps until the state reports
        // that refreshing is over.
        if (!isRefreshing)
            // The button sits top-end, 72dp below the status bar inset and 15dp from the edge. Its
            // test tag comes from a string resource.
            FloatingMenuButton(
                onClick = onRefreshButtonClick,
                ButtonDefaults.elevation(12.dp, 12.dp),
                UpcomingShiftR.drawable.ic_refresh,
                modifier = Modifier.padding(top = 72.dp, end = 15.dp)
                    .statusBarsPadding()
                    .size(56.dp)
                    .align(Alignment.TopEnd)
                    .testTag(stringResource(R.string.semantics_refresh_button_tag))
            )

        // Reading the error into a local lets the null check smart-cast it to non-null for the
        // call below.
        val upcomingShiftError = state.upcomingShiftError
        if (upcomingShiftError != null) {
            // Being the last child, the error view is drawn over the shift content and all
            // buttons.
            UpcomingShiftErrorView(modifier, upcomingShiftError)
        }
    }
}

@Composable
fun UpcomingShiftView(
    upcomingShiftUI: UpcomingShiftUI,
    openExternalNavigation: (Double, Double) -> Unit,
    modifier: Modifier = Modifier,
    onClockOn: () -> Unit,
    requestLocationPermissions: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxHeight followed by wrapContentHeight gives the details view its natural height,
        // centred vertically in the full height. rememberScrollState keeps the scroll position
        // across recompositions, but it resets whenever this view leaves composition.
        UpcomingShiftDetailsView(
            upcomingShiftUI,
            openExternalNavigation,
            modifier
                .fillMaxHeight()
                .wrapContentHeight(),
            onClockOn = onClockOn,
            requestLocationPermissions,
            rememberScrollState()
        )
    }
}
