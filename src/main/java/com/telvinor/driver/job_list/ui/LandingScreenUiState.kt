/*
 * Represents the landing screen as an active shift, a paused shift, or a pre-shift flow carrying a
 * PreShiftState.
 */
package com.telvinor.driver.job_list.ui

sealed interface LandingScreenUiState {
    data object ShiftFlow : LandingScreenUiState

    data object ShiftPaused : LandingScreenUiState

    data class PreShiftFlow(
        val preShiftState: PreShiftState,
    ) : LandingScreenUiState
}
