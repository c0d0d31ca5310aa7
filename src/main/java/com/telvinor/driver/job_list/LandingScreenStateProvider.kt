/*
 * Maps the courier's working status and shift state to a landing screen UI state, with two feature
 * flags gating the variants. The class holds no state, so the same inputs always give the same
 * result, and every input is logged before the choice is made.
 */
package com.telvinor.driver.job_list

import com.telvinor.driver.commons.logging.ScooberLog
import com.telvinor.driver.courierstatus.WorkingStatus
import com.telvinor.driver.courierstatus.WorkingStatus.IS_WORKING
import com.telvinor.driver.courierstatus.WorkingStatus.NOT_WORKING
import com.telvinor.driver.job_list.shift.DeliveryFlowShiftStatusState
import com.telvinor.driver.job_list.ui.LandingScreenUiState
import com.telvinor.driver.job_list.ui.LandingScreenUiState.PreShiftFlow
import com.telvinor.driver.job_list.ui.LandingScreenUiState.ShiftFlow
import com.telvinor.driver.job_list.ui.LandingScreenUiState.ShiftPaused
import com.telvinor.driver.job_list.ui.PreShiftState
import com.telvinor.driver.job_list.ui.PreShiftState.START_SHIFT
import com.telvinor.driver.job_list.ui.PreShiftState.UPCOMING_SHIFT
import javax.inject.Inject

class LandingScreenStateProvider @Inject constructor() {
    fun deriveUiState(
        workingStatus: WorkingStatus,
        shiftStatusState: DeliveryFlowShiftStatusState,
        isUpcomingShiftsEnabled: Boolean,
        isPausedStateEnabled: Boolean,
    ): LandingScreenUiState {
        ScooberLog.d(
            "JobList",
            "User",
            "LandingScreenState",
            "workingStatus = $workingStatus, " +
                "shiftStatusState = $shiftStatusState, " +
                "isUpcomingShiftEnabled = $isUpcomingShiftsEnabled, " +
                "isPausedStateEnabled = $isPausedStateEnabled",
        )

        // Covers both WorkingStatus values with no else branch.
        return when (workingStatus) {
            // When not working, shiftStatusState and isPausedStateEnabled play no part in the
            // result.
            NOT_WORKING -> PreShiftFlow(determinePreShiftState(isUpcomingShiftsEnabled))
            IS_WORKING -> {
                // ShiftPaused needs both the flag and a paused shift. For example, flag true with
                // isShiftPaused false gives ShiftFlow, and flag false with a paused shift also
                // gives ShiftFlow.
                if (!isPausedStateEnabled || !shiftStatusState.isShiftPaused) ShiftFlow
                else ShiftPaused
            }
        }
    }

    private fun determinePreShiftState(isUpcomingShiftsEnabled: Boolean): PreShiftState {
        // With the upcoming-shifts flag off, the pre-shift screen offers starting a shift.
        return if (isUpcomingShiftsEnabled) UPCOMING_SHIFT else START_SHIFT
    }
}
