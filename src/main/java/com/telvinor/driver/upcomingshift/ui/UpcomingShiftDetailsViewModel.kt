/*
 * Loads the courier's first upcoming shift, publishes it as UI state and lets the courier clock on
 * from it. fetchUpcomingShiftDetails starts one load and subscribes to notifier events, and each
 * event asks for a refresh through the same guarded path. A load marks the state as refreshing,
 * runs the use case padded to a minimum duration, then replaces the state with a no-shift, shift
 * or error state. Clocking on sets the call-to-action button to loading, asks WorkingStatusManager
 * to go working, resets the button and shows an error on failure. Every step reads and writes the
 * single backing state flow on the main-scope coroutines.
 */
package com.telvinor.driver.upcomingshift.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telvinor.driver.commons.Config
import com.telvinor.driver.commons.analytics.TrackingManager
import com.telvinor.driver.commons.analytics.UpcomingShiftScreen
import com.telvinor.driver.commons.analytics.upcoming_shift.UpcomingShiftAnalyticsTracker
import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.commons.model.Result
import com.telvinor.driver.commons.util.NetworkUtil
import com.telvinor.driver.commons.util.TimeUtil
import com.telvinor.driver.courierstatus.manager.WorkingStatusManager
import com.telvinor.driver.localization.R
import com.telvinor.driver.upcomingshift.CourierShiftUpdatesNotifier
import com.telvinor.driver.upcomingshift.ShiftOverviewEvent
import com.telvinor.driver.upcomingshift.data.UpcomingShiftUseCase
import com.telvinor.driver.upcomingshift.ui.model.CtaButtonStateUI
import com.telvinor.driver.upcomingshift.ui.model.CtaButtonUI
import com.telvinor.driver.upcomingshift.ui.model.UpcomingShiftUI
import com.telvinor.driver.upcomingshift.ui.state.UpcomingShiftDetailsFlowState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpcomingShiftDetailsViewModel @Inject constructor(
    private val upcomingShiftUseCase: UpcomingShiftUseCase,
    private val workingStatusManager: WorkingStatusManager,
    private val courierShiftNotifier: CourierShiftUpdatesNotifier,
    private val config: Config
) : ViewModel() {
    /**
     * Starts in InitializationState. The handlers either derive the next state from the current
     * value (refreshing, error, copy) or replace it outright.
     */
    private val _upcomingShiftStateFlow: MutableStateFlow<UpcomingShiftDetailsFlowState> =
        MutableStateFlow(UpcomingShiftDetailsFlowState.InitializationState())

    // Runs the use case and then waits until at least [delay] ms have passed since the start.
    private suspend fun executeUpcomingShiftUseCaseWithDelay(delay: Long): Result<List<UpcomingShiftUI>> {
        val startTime = TimeUtil.getCurrentTimeInMillis()
        val result = upcomingShiftUseCase.execute(Unit)
        val elapsedTime = TimeUtil.getCurrentTimeInMillis() - startTime
        // For example, if the use case takes 1200 ms with delay 3000, remainingDelay is 1800 and
        // the coroutine waits 1800 ms. If it takes 3500 ms, the value is negative and there is no
        // wait.
        val remainingDelay = delay - elapsedTime
        if (remainingDelay > 0L) {
            delay(remainingDelay)
        }
        // Errors are returned only after the padding too, so both success and failure take at
        // least the delay.
        return result
    }

    @StringRes
    private fun getErrorMessageToDisplay(exception: Exception): Int {
        // Network failures map to the no-internet text, and every other exception maps to the
        // general error text.
        return if (NetworkUtil.isNetworkError(exception)) {
            R.string.no_internet_connection
        } else {
            R.string.general_error
        }
    }

    private fun getUpcomingShiftForToday() {
        // Marked before the coroutine starts so that a refresh call arriving during the load sees
        // the flag and returns early.
        _upcomingShiftStateFlow.value = _upcomingShiftStateFlow.value.refreshing(true)
        viewModelScope.launch {
            when (
                val result =
                    executeUpcomingShiftUseCaseWithDelay(delay = REFRESH_ANIMATION_DELAY)
            ) {
                is Result.Error -> handleFetchingUpComingShiftDetailsError(result.error)
                is Result.Success -> {
                    // Only the first shift in the list is shown. An empty list yields null and
                    // leads to the no-shift state.
                    val upcomingShiftUI = result.data.firstOrNull()
                    ScooberLog.i(
                        "Upcomingshift",
                        "Server",
                        "UpcomingShiftDetailsViewModel",
                        "upcomingShiftUseCase result: $upcomingShiftUI"
                    )

                    handleSuccessResponse(upcomingShiftUI)
                }
            }
        }
    }

    private fun handleClockOnError(error: Exception) {
        ScooberLog.e(
            "Upcomingshift",
            "Error",
            "UpcomingShiftDetailsViewModel",
            "upcoming shift clock on failed with error",
            error
        )
        // For network errors no raw message is passed, so only the resource text is shown. Other
        // errors also carry the exception's message.
        _upcomingShiftStateFlow.value = _upcomingShiftStateFlow.value.error(
            errorResId = getErrorMessageToDisplay(error),
            errorMessage = if (NetworkUtil.isNetworkError(error)) {
                null
            } else {
                error.message
            }
        )
    }

    private fun handleFetchingUpComingShiftDetailsError(error: Exception) {
        ScooberLog.e(
            "Upcomingshift",
            "Error",
            "UpcomingShiftDetailsViewModel",
            "upcomingShiftUseCase failed with error: $error"
        )
        // Unlike a clock-on failure, a fetch failure keeps only the resource id and no exception
        // message.
        _upcomingShiftStateFlow.value = _upcomingShiftStateFlow.value
            .error(errorResId = (getErrorMessageToDisplay(error)))
    }

    private fun handleSuccessResponse(upcomingShiftUI: UpcomingShiftUI?) {
        // The screen analytics event is sent as part of choosing the state, so each finished load
        // tracks exactly one screen.
        _upcomingShiftStateFlow.value = if (upcomingShiftUI == null) {
            TrackingManager.screen(UpcomingShiftScreen.NO_UPCOMING_SHIFTS)
            UpcomingShiftDetailsFlowState.NoUpcomingShiftState()
        } else {
            TrackingManager.screen(UpcomingShiftScreen.UPCOMING_SHIFTS)
            // The clock-on button is shown only when the config flag is on and the shift actually
            // has a call-to-action button.
            UpcomingShiftDetailsFlowState.UpcomingShiftState(
                upcomingShift = upcomingShiftUI.copy(
                    shouldDisplayClockOnButton = config.isShiftOverviewClockOnEnabled &&
                        upcomingShiftUI.ctaButton != null
                )
            )
        }
    }

    private fun setClockingOn(
        state: UpcomingShiftDetailsFlowState.UpcomingShiftState,
        isClockingOn: Boolean
    ) {
        // If the shift has no ctaButton, the safe call keeps it null, and the only effect is
        // clearing the error.
        val newUpcomingShift = state
            .upcomingShift
            .copy(
                ctaButton = state.upcomingShift.ctaButton?.copy(
                    state = if (isClockingOn) {
                        CtaButtonStateUI.LOADING
                    } else {
                        CtaButtonStateUI.ENABLED
                    }
                )
            )
        // Any button state change clears upcomingShiftError, which is why handleClockOnClick sets
        // its error after the reset.
        _upcomingShiftStateFlow.value = state.copy(upcomingShift = newUpcomingShift, upcomingShiftError = null)
    }

    /**
     * Loads today's upcoming shift and subscribes to shift update events.
     */
    fun fetchUpcomingShiftDetails() {
        // Loading starts first, so refreshing is already true before any event can arrive. Each
        // call adds another collector in viewModelScope.
        getUpcomingShiftForToday()
        subscribeToUpcomingShiftEvents()
    }

    /**
     * UpcomingShiftDetailsFlowState is a state class designed to facilitate the management of the UI
     * in relation to the UI state when the courier has started a working session or is in the process of
     * refreshing the data.
     */
    val upcomingShiftStateFlow: StateFlow<UpcomingShiftDetailsFlowState>
        get() = _upcomingShiftStateFlow

    /**
     * Sets the courier to online through the [WorkingStatusManager]
     * @param upcomingShiftState the current [UpcomingShiftDetailsFlowState.UpcomingShiftState]
     */
    internal fun handleClockOnClick(upcomingShiftState: UpcomingShiftDetailsFlowState.UpcomingShiftState) {
        // The button shows loading before the suspend call starts, giving immediate feedback.
        setClockingOn(upcomingShiftState, true)
        viewModelScope.launch {
            val result = workingStatusManager.updateWorkingStatus(isWorking = true)
            ScooberLog.i(
                "Upcomingshift",
                "Server",
                "UpcomingShiftDetailsViewModel",
                "updateWorkingStatus result to: $result"
            )
            // Resets the button on the current state, so any state set while the call was running
            // is kept. This must come before handleClockOnError, because
            // setClockingOn clears the error and would wipe the one set there.
            val currentState = _upcomingShiftStateFlow.value as? UpcomingShiftDetailsFlowState.UpcomingShiftState
            // If a refresh replaced the state with a non-shift state meanwhile, no button is
            // reset. An error is still applied to whatever state is current.
            if (currentState != null) {
                setClockingOn(currentState, false)
            }
            if (result is Result.Error) {
                handleClockOnError(result.error)
            }
        }
    }

    internal fun onClockOnButtonClicked() {
        // Clocking on only makes sense while a shift is displayed. Any other state is logged and
        // the click is ignored.
        val state = _upcomingShiftStateFlow.value as? UpcomingShiftDetailsFlowState.UpcomingShiftState
        if (state == null) {
            ScooberLog.wtf(
                "Upcomingshift",
                "Error",
                "UpcomingShiftDetailsViewModel",
                "Invalid clock on state: ${upcomingShiftStateFlow.value::class.java.simpleName} " +
                    "onClockInButtonClicked"
            )
            return
        }

        handleClockOnClick(state)
    }

    /**
     * Handles swipe to refresh interaction.
     */
    fun refreshUpcomingShiftDetails() {
        // This guard also drops notifier refresh events that arrive while a load is running.
        if (_upcomingShiftStateFlow.value.refreshing) {
            return
        }
        getUpcomingShiftForToday()
        // Tracked only when a refresh actually starts, not when the guard skips it.
        UpcomingShiftAnalyticsTracker.trackComponentEvent(refresh = true)
    }

    internal fun subscribeToUpcomingShiftEvents() {
        viewModelScope.launch {
            // The collector runs until viewModelScope is cancelled, and every RefreshUpcomingShift
            // event goes through the refresh guard.
            courierShiftNotifier.upcomingShiftFlow.collect { event ->
                when (event) {
                    is ShiftOverviewEvent.RefreshUpcomingShift -> refreshUpcomingShiftDetails()
                }
            }
        }
    }

    private companion object {
        private const val ACTION = "UpcomingShiftDetailsViewModel"
        /**
         * Minimum duration in milliseconds of every load, applied through
         * executeUpcomingShiftUseCaseWithDelay.
         */
        private const val REFRESH_ANIMATION_DELAY = 3000L
    }
}
