package com.telvinor.driver.job_list.ui

import com.telvinor.driver.job_list.MapScreenViewModel

/**
 * This class resets the MapScreenViewModel SnackBar state.
 */
class ResetSnackBarStateAction(
    private val viewModel: MapScreenViewModel,
) : () -> Unit {
    /**
     * Lets the view model call be passed as a plain callback.
     */
    override fun invoke() = viewModel.resetSnackBarState()
}
