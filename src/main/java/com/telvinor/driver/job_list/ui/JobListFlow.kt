/*
 * Drives the shift screen: a map with floating menu buttons under a bottom sheet whose content,
 * peek height and swipe rules follow the view model's ShiftFlowState, plus a snackbar layer driven
 * by its SnackBarState. ShiftFlow collects both flows and owns the shared state. The sheet content
 * reports measured pixel heights upward, which are turned into a Dp peek height and fed back to
 * both the scaffold and the offer decline button. Pressing accept or decline, or the offer
 * countdown ending, raises flags that BottomSheetContent and DeclineJobOfferButton read, and these
 * flags are reset for each new offer.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.telvinor.driver.job_list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telvinor.driver.commons.util.compose.FloatingMenuButtons
import com.telvinor.driver.commons.util.compose.ScooberSnackbar
import com.telvinor.driver.commons.util.compose.ScooberSnackbarConfig
import com.telvinor.driver.commons.util.compose.SnackbarType
import com.telvinor.driver.commons.util.rememberDensity
import com.telvinor.driver.job_list.MapScreenViewModel
import com.telvinor.driver.job_list.R
import com.telvinor.driver.job_list.ShiftFlowState
import com.telvinor.driver.job_list.getJobOfferKeyOrNull
import com.telvinor.driver.job_list.isJobOfferedEvent
import com.telvinor.driver.job_list.isWorkingOnAssignment
import com.telvinor.driver.job_list.ui.sheet_content.DeliveryCard
import com.telvinor.driver.job_list.ui.sheet_content.PickupCard
import com.telvinor.driver.job_list.ui.sheet_content.RouteItineraryJobAssignmentScreen
import com.telvinor.driver.job_list.ui.sheet_content.RouteItineraryJobOfferScreen
import com.telvinor.driver.job_list.ui.sheet_content.WaitForTheNewDeliverySheetContent
import com.telvinor.driver.job_list.ui.sheet_content.components.DeclineTopSheetActionButton
import com.telvinor.driver.job_list.util.SnackBarState
import com.telvinor.driver.job_list.util.calculateContentHeight
import com.telvinor.driver.job_list.util.collapseBottomSheetIfExpanded
import com.telvinor.driver.job_list.util.detectSwipeActionUpdates
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.theme.JetTheme
import pie.components.PieToast
import pie.components.ToastStyle

/**
 * Picks the sheet body for the current ShiftFlowState and wires its callbacks to the view model
 * and the sheet state; any other state renders an empty sheet.
 */
@Composable
private fun BottomSheetContent(
    state: ShiftFlowState,
    model: MapScreenViewModel,
    bottomSheetState: BottomSheetState,
    isTopSheetActionButtonPressed: Boolean,
    onTopActionButtonChangeEffect: () -> Unit,
    onChangePeekHeight: (Int) -> Unit,
) {
    // Sheet expand and collapse calls suspend, so click handlers launch them on this scope.
    val coroutineScope = rememberCoroutineScope()

    when (state) {
        is ShiftFlowState.WaitingForJobAssignment -> {
            // Remembered without keys, so the flag lives only while this branch is composed;
            // moving to another state type drops it and a fresh one starts as true.
            val adjustSheetPeekHeight = remember { mutableStateOf(true) }
            WaitForTheNewDeliverySheetContent(
                modifier = Modifier.calculateContentHeight(adjustSheetPeekHeight, onChangePeekHeight),
            )
        }

        is ShiftFlowState.NewJobAssigned -> {
            val adjustSheetPeekHeight = remember { mutableStateOf(true) }
            RouteItineraryJobAssignmentScreen(
                state.routeItineraryUiModel,
                onStartDeliveryClick = {
                    model.driveToPickup()
                    coroutineScope.launch {
                        // Starting the delivery asks the view model to move to pickup and then
                        // opens the sheet fully.
                        bottomSheetState.expand()
                    }
                },
                modifier = Modifier.calculateContentHeight(adjustSheetPeekHeight, onChangePeekHeight),
            )

            // Re-enable the height measurement whenever a new itinerary arrives
            LaunchedEffect(state.routeItineraryUiModel) {
                // While the same itinerary is shown, whenever the flag turns false it is set back
                // to true; a new itinerary cancels this collector and starts another one.
                snapshotFlow { adjustSheetPeekHeight.value }
                    .filter { !it }
                    .collect {
                        adjustSheetPeekHeight.value = true
                    }
            }
        }

        is ShiftFlowState.NewJobOffered -> {
            val adjustSheetPeekHeight = remember { mutableStateOf(true) }
            // Accepting an offer or letting its countdown finish calls
            // onTopActionButtonChangeEffect, which disables the decline button in ShiftFlow so
            // both actions cannot be sent for the same offer.
            RouteItineraryJobOfferScreen(
                state.routeItineraryUiModel,
                onAcceptOfferButtonClick = { offerId, offerVersion ->
                    onTopActionButtonChangeEffect()
                    model.acceptDeliveryOffer(offerId, offerVersion)
                    coroutineScope.launch {
                        // After accepting, the sheet is collapsed back to its peek height.
                        bottomSheetState.collapse()
                    }
                },
                onCountdownComplete = {
                    onTopActionButtonChangeEffect()
                },
                modifier = Modifier.calculateContentHeight(adjustSheetPeekHeight, onChangePeekHeight),
                isTopSheetActionButtonPressed = isTopSheetActionButtonPressed,
            )

            // Re-enable the height measurement whenever a new itinerary arrives
            LaunchedEffect(state.routeItineraryUiModel) {
                // Same re-enable loop as the assignment branch, restarted for each new offered
                // itinerary.
                snapshotFlow { adjustSheetPeekHeight.value }
                    .filter { !it }
                    .collect {
                        adjustSheetPeekHeight.value = true
                    }
            }
        }

        is ShiftFlowState.DriveToPickup -> {
            // Keyed on the pickup models, so every new set of models collapses the sheet if it was
            // left expanded.
            LaunchedEffect(state.uiModels) {
                bottomSheetState.collapseBottomSheetIfExpanded()
            }
            // Delegated State, so PickupCard recomposes with each swipe update from the sheet.
            val sheetSwipeAction by detectSwipeActionUpdates(bottomSheetState)
            PickupCard(
                driveToPickupUiModels = state.uiModels,
                deliveryType = state.deliveryType,
                onFinishPickupClick = {
                    model.finishPickup(it)
                },
                callButtonClick = { model.callButtonClick(it) },
                onNavigateClicked = { restaurantDetailsUiModel, deliveryOrderUiModel, deliveryType ->
                    model.showNavigationOverview(restaurantDetailsUiModel, deliveryOrderUiModel, deliveryType)
                },
                onOrderIdCopyClicked = {
                    model.onOrderIdCopyClicked(it)
                },
                onPartnerNoteCopyClicked = { copyableId, value ->
                    model.onPartnerCustomerNotesCopyClicked(copyableId, value)
                },
                sheetSwipeActionUpdate = sheetSwipeAction,
                isEtaVisibleInHeader = state.shouldDisplayEtaInCardHeader,
                onChevronIconClicked = {
                    coroutineScope.launch {
                        bottomSheetState.collapse()
                    }
                },
                onChangePeekHeight = {
                    coroutineScope.launch {
                        // The peek height update is made from a coroutine on this composable's
                        // scope instead of inline in the card's callback.
                        onChangePeekHeight(it)
                    }
                },
            )
        }

        is ShiftFlowState.DriveToDelivery -> {
            // Same rule as pickup: each new set of delivery models collapses an expanded sheet.
            LaunchedEffect(state.uiModels) {
                bottomSheetState.collapseBottomSheetIfExpanded()
            }
            val sheetSwipeAction by detectSwipeActionUpdates(bottomSheetState)
            DeliveryCard(
                callButtonClick = {
                    model.callButtonClick(it)
                },
                models = state.uiModels,
                deliveryType = state.deliveryType,
                onFinishDeliveryClick = { model.finishDelivery(it) },
                onNavigateClicked = { restaurantDetailsUiModel, deliveryOrderUiModel, deliveryType ->
                    model.showNavigationOverview(restaurantDetailsUiModel, deliveryOrderUiModel, deliveryType)
                },
                onOrderIdCopyClicked = {
                    model.onOrderIdCopyClicked(it)
                },
                onCustomerNoteCopyClicked = { copyableId, value ->
                    model.onPartnerCustomerNotesCopyClicked(copyableId, value)
                },
                onChangePeekHeight = {
                    coroutineScope.launch {
                        // Deferred through the scope in the same way as in the pickup branch.
                        onChangePeekHeight(it)
                    }
                },
                onChevronIconClicked = {
                    coroutineScope.launch {
                        bottomSheetState.collapse()
                    }
                },
                sheetSwipeActionUpdate = sheetSwipeAction,
                isEtaVisibleInHeader = state.shouldDisplayEtaInCardHeader,
            )
        }

        else -> {
            // show nothing
        }
    }
}

/**
 * Floating decline button for the current offer, placed just above the peeking sheet.
 */
@Composable
private fun DeclineJobOfferButton(
    offered: ShiftFlowState.NewJobOffered,
    model: MapScreenViewModel,
    onTopSheetActionButtonClick: () -> Unit,
    sheetPeekHeight: Dp,
    shouldDisableTopButton: Boolean,
    modifier: Modifier = Modifier,
    declineButtonPadding: Dp = 16.dp,
) {
    // Offer id and version are captured when composed, so the decline click sends the pair of the
    // offer that was on screen.
    val offerId = offered.offerId
    val offerVersion = offered.offerVersion
    // Recomputed only when the peek height changes; with a 100.dp peek and the default 16.dp the
    // bottom padding is 116.dp.
    val declineButtonPaddingState = remember(sheetPeekHeight) {
        mutableStateOf(sheetPeekHeight + declineButtonPadding)
    }
    DeclineTopSheetActionButton(
        offerId = offerId,
        onDeclineButtonClick = {
            model.declineDeliveryOffer(offerId, offerVersion)
            onTopSheetActionButtonClick()
        },
        modifier = modifier.padding(
            bottom = declineButtonPaddingState.value,
        ),
        isButtonEnabled = !shouldDisableTopButton,
    )
}

/**
 * Error snackbar pinned to the top center below the status bar, with 8.dp side margins.
 */
@Composable
private fun DisplaySnackbarErrorMessage(
    messageResource: Int,
    type: SnackbarType,
    onDismissedListener: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        ScooberSnackbar(
            config = ScooberSnackbarConfig(
                messageResource = messageResource,
                errorImgSrc = R.drawable.ic_info_icon,
                type = type,
                onSnackbarDismissed = onDismissedListener,
            ),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(horizontal = 8.dp),
        )
    }
}

/**
 * Shows one short toast through the given host and reports when it goes away.
 */
@Composable
private fun DisplaySnackbarMessage(
    snackbarState: SnackbarHostState,
    message: String,
    variant: ToastStyle = ToastStyle.Variant.Neutral,
    onDismissedListener: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
        // Anchored to the bottom of a full-width box and drawn as a PieToast with the given style.
        SnackbarHost(hostState = snackbarState, modifier = modifier) { snackbarData ->
            JetTheme(false) {
                PieToast(snackbarData, style = variant)
            }
        }
    }

    // Keyed on the host, which SnackbarHost remembers once, so the message is shown when this call
    // site enters composition; showSnackbar suspends until the toast times out or is dismissed.
    LaunchedEffect(snackbarState) {
        val result = snackbarState.showSnackbar(
            message = message,
            actionLabel = null,
            duration = SnackbarDuration.Short,
        )
        // Only Dismissed resets the state; if the composable leaves composition first, the effect
        // is cancelled and the listener never runs.
        when (result) {
            SnackbarResult.Dismissed -> onDismissedListener()
            SnackbarResult.ActionPerformed -> {
                // nothing, only the Dismissed state is handled
            }
        }
    }
}

/**
 * Map layer under the sheet, with menu and chat buttons and, while an offer is pending, the
 * decline button.
 */
@Composable
private fun RootScreenContent(
    model: MapScreenViewModel,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    onTopSheetActionButtonClick: () -> Unit,
    sheetPeekHeight: Dp,
    state: ShiftFlowState,
    shouldDisableTopButton: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The map fills the whole box so the other children float over it.
        MapComposable(Modifier.matchParentSize(), model)
        // The chat button is shown only when the view model allows the live support entry point.
        FloatingMenuButtons(
            showChatButton = model.shouldDisplayLiveSupportEntryPoint(),
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
        )

        // The decline button exists only for NewJobOffered and is placed at the bottom end.
        if (state is ShiftFlowState.NewJobOffered) {
            DeclineJobOfferButton(
                state,
                model,
                onTopSheetActionButtonClick,
                sheetPeekHeight,
                shouldDisableTopButton,
                Modifier.align(Alignment.BottomEnd),
            )
        }
    }
}

/**
 * Entry composable: owns the sheet state, peek height and offer button flags, and passes them to
 * the sheet content and the map layer.
 */
@Composable
fun ShiftFlow(
    viewModel: MapScreenViewModel,
    onOpenMenuClick: () -> Unit,
    onOpenChatClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started.
    val shiftFlowState by viewModel.shiftFlowState.collectAsStateWithLifecycle()
    val snackBarState by viewModel.snackBarState.collectAsStateWithLifecycle()

    // The lambda reads the latest shiftFlowState each time it is called, so the sheet accepts a
    // new value only while the driver is working on an assignment.
    val bottomSheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
        confirmStateChange = {
            shiftFlowState.isWorkingOnAssignment()
        },
    )
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState,
    )
    val density = rememberDensity()

    // Recomputed when the state object changes, and only notifies readers when the offered or not
    // offered result flips.
    val isJobOffered by remember(shiftFlowState) {
        derivedStateOf { shiftFlowState.isJobOfferedEvent() }
    }
    // Offer key is re-derived when the offered flag or the state id changes; it is null outside an
    // offer.
    val offerKey by remember(isJobOffered, shiftFlowState.id) {
        derivedStateOf { shiftFlowState.getJobOfferKeyOrNull() }
    }
    // Both flags start false and are recreated whenever a new offer appears, so a button disabled
    // for offer A is enabled again for offer B with a different key.
    val isTopButtonClicked = remember(isJobOffered, offerKey) { mutableStateOf(false) }
    val shouldDisableTopButton = remember(isJobOffered, offerKey) { mutableStateOf(false) }

    // We want to be able to adjust the height of the bottom sheet dynamically. For this
    // reason we are saving the value in a variable here and updating it when necessary.
    val sheetPeekHeight = remember { mutableIntStateOf(0) }
    // Dp value actually applied to the scaffold and the decline button; it starts at 0.dp until
    // the effect below sets it.
    val calculatedSheetHeight = remember { mutableStateOf(0.dp) }

    // Runs only when the measured pixel height changes; the working flag is read at that moment,
    // so a state change without a new height keeps the old peek height.
    LaunchedEffect(sheetPeekHeight.intValue) {
        calculatedSheetHeight.value = getSheetPeekHeight(
            sheetPeekHeight.intValue,
            isWorking = shiftFlowState.isWorkingOnAssignment(),
            density = density,
        )
    }

    val sheetShape = RoundedCornerShape(16.dp)
    // Read here so the scaffold recomposes with each new peek height.
    val peekHeight = calculatedSheetHeight.value

    BottomSheetScaffold(
        sheetContent = {
            BottomSheetContent(
                state = shiftFlowState,
                model = viewModel,
                bottomSheetState = scaffoldState.bottomSheetState,
                isTopSheetActionButtonPressed = isTopButtonClicked.value,
                onTopActionButtonChangeEffect = { shouldDisableTopButton.value = true },
                onChangePeekHeight = { sheetPeekHeight.intValue = it },
            )
        },
        modifier = modifier.fillMaxWidth(),
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(snackBarState) { viewModel.resetSnackBarState() }
        },
        sheetShape = sheetShape,
        sheetPeekHeight = peekHeight,
    ) {
        // The decline button gets the same Dp peek height as the scaffold, so it moves with the
        // sheet.
        RootScreenContent(
            model = viewModel,
            onOpenMenuClick = onOpenMenuClick,
            onOpenChatClick = onOpenChatClick,
            onTopSheetActionButtonClick = { isTopButtonClicked.value = true },
            sheetPeekHeight = calculatedSheetHeight.value,
            state = shiftFlowState,
            shouldDisableTopButton = shouldDisableTopButton.value,
            modifier = modifier,
        )
    }
}

/**
 * Maps each SnackBarState to a toast or an error banner; both copy confirmations share one
 * remembered host.
 */
@Composable
private fun SnackbarHost(
    state: SnackBarState,
    resetSnackBarState: () -> Unit,
) {
    // Remembered once for the life of this composable, so it is also the key that keeps
    // DisplaySnackbarMessage from showing the same message again on recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    when (state) {
        is SnackBarState.ShowOrderIdCopySnackBar -> {
            DisplaySnackbarMessage(
                snackbarState = snackbarHostState,
                message = stringResource(state.messageResource),
                onDismissedListener = { resetSnackBarState() },
            )
        }

        is SnackBarState.ShowPartnerCustomerNoteCopySnackBar -> {
            DisplaySnackbarMessage(
                snackbarState = snackbarHostState,
                message = stringResource(state.messageResource),
                onDismissedListener = { resetSnackBarState() },
            )
        }

        is SnackBarState.ShowErrorSnackBar -> {
            DisplaySnackbarErrorMessage(
                state.messageResource,
                type = SnackbarType.ERROR,
                onDismissedListener = {
                    resetSnackBarState.invoke()
                },
            )
        }

        SnackBarState.Idle -> {
            // Resolves to the Material host because the argument is a SnackbarHostState; it shows
            // nothing until a message is posted.
            SnackbarHost(snackbarHostState)
        }
    }
}

/**
 * A zero height means nothing has been measured yet, so the Material default peek height is used.
 * Otherwise the flag is inverted before being passed on, so the extended margin is added only
 * while working on an assignment.
 */
private fun getSheetPeekHeight(sheetHeight: Int, isWorking: Boolean, density: Float): Dp {
    return if (sheetHeight == 0) {
        BottomSheetScaffoldDefaults.SheetPeekHeight
    } else {
        calculatePeekHeight(sheetHeight, isWorking.not(), density)
    }
}

/**
 * One and a half times the Material default peek height, which is 84.dp with the default of 56.dp.
 */
private fun BottomSheetScaffoldDefaults.extendedPeekHeight(): Dp {
    return SheetPeekHeight * 1.5f
}

/**
 * Turns pixels into Dp by dividing by density, then adds the extended margin when the flag is
 * false: 600 px at density 2.0 gives 300.dp, or 384.dp with the 84.dp margin.
 */
private fun calculatePeekHeight(sheetHeight: Int, isWorking: Boolean, density: Float): Dp {
    val calculatedHeight = (sheetHeight / density).dp +
        if (isWorking) 0.dp else BottomSheetScaffoldDefaults.extendedPeekHeight()
    return calculatedHeight
}
